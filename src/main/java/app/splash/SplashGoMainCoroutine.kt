/*
 * Extension on SplashActivity that suspends 100 ms, then opens BrowserHomeActivity and finishes
 * the splash; cancellation during the delay skips navigation.
 */
package app.splash

import android.content.Intent
import com.meta.browser.ui.main.BrowserHomeActivity
import com.meta.browser.ui.splash.SplashActivity
import kotlinx.coroutines.delay

/**
 * 协程版本：延迟100ms后跳转到主页面
 */
suspend fun SplashActivity.goMain() {
    delay(100)
    val intent = Intent()
    intent.setClass(this, BrowserHomeActivity::class.java)
    startActivity(intent)
    finish()
}
