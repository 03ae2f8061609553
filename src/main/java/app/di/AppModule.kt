/*
 * Defines a Koin module that supplies HomeViewModel instances through Koin's viewModel definition.
 */
package app.di

import app.home.click.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * app 注入模块
 *
 * 注册首页使用的 [HomeViewModel]。
 */
val appModule = module {
    viewModel { HomeViewModel() }
}
