/*
 * Starts process-wide services once, when the app process is created and before any activity. It
 * initializes MMKV storage and plants a debug tree so Timber calls print. It then starts Koin with
 * the app and cache modules, so inject() in activities can resolve, and registers the crash
 * callback last.
 */
package com.meta.browser

import android.app.Application
import app.crash.CrashInfoProvider
import app.di.CacheModule
import app.di.appModule
import com.tencent.mmkv.MMKV
import com.umeng.umcrash.UMCrash
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class BrowserApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@BrowserApplication)
            modules(appModule, CacheModule.cacheModule)
        }
        UMCrash.registerUMCrashCallback(CrashInfoProvider.INSTANCE)
    }
}
