/*
 * First screen of the app. It reads the agree_privacy flag from the injected MetaKvStore and
 * either moves on to the main screen or shows the privacy dialog. PrivacyTextBinder sets up the
 * dialog's text when it inflates. The confirm and cancel buttons go to SplashClickListener modes 0
 * and 1.
 */
package com.meta.browser.ui.splash

import android.os.Bundle
import app.base.BaseActivity
import app.databinding.ItemEmptyBinding
import app.image.BottomMenuDialog
import app.splash.PrivacyTextBinder
import app.splash.goMain
import app.storage.MetaKvStore
import com.browser.hzh.any.R
import com.meta.browser.base.LifecycleViewBindingProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.splash.SplashClickListener

/**
 * Asks for privacy consent on the first run; once it is stored, goes straight home.
 */
class SplashActivity : BaseActivity() {
    /**
     * Lazy, so the store is only resolved from Koin when onCreate first reads value.
     */
    @JvmField
    val settings: Lazy<MetaKvStore> = inject()

    private val viewBinding by LifecycleViewBindingProperty { ItemEmptyBinding.inflate(provideInflater()) }

    override fun getBinding() = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as false, so a first install always reaches the dialog.
        if (settings.value.browserStore.kv.getBoolean("agree_privacy", false)) {
            GlobalScope.launch(Dispatchers.Main) { goMain() }
            // Returning here keeps the dialog from being built as well.
            return
        }
        BottomMenuDialog().apply {
            layoutId = R.layout.dialog_privacy
            // With both flags off, back presses and outside touches leave the dialog open; only
            // its buttons act.
            cancelable = false
            cancelOnTouchOutside = false
            inflateListener = PrivacyTextBinder(this@SplashActivity)
            clickListeners[R.id.tv_confirm] = SplashClickListener(0, this@SplashActivity)
            clickListeners[R.id.tv_cancel] = SplashClickListener(1, this@SplashActivity)
        }.showIn(this)
    }
}
