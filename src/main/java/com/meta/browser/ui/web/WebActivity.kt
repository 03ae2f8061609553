/*
 * Browser screen. It builds a WebView in code, adds it to the binding's container and loads the
 * url extra with JavaScript on. Links with a scheme from UrlSchemes.schemes leave for another app,
 * finished pages are appended to the stored history unless no_history is set, and downloads first
 * ask through a bottom dialog. WebToolbarClickListener and the other click classes reach back into
 * this activity through onActionClick, share, api and the companion helpers.
 */
package com.meta.browser.ui.web

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import app.databinding.ActivityContainerBinding
import app.image.BottomMenuDialog
import app.image.GsonHolder
import app.image.UrlSchemes
import app.model.HistoryEntry
import app.storage.MetaKvStore
import app.ui.json.DialogDismissClickListener
import app.ui.json.DownloadClickListener
import app.ui.json.PageListTypeToken
import app.util.setOnClick
import com.browser.hzh.any.R
import com.meta.browser.base.LifecycleViewBindingProperty
import com.meta.browser.ui.share.ShareActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.koin.android.ext.android.inject
import timber.log.Timber
import app.ui.web.WebToolbarClickListener

/**
 * Shows the page of the `url` extra under a toolbar titled by `title`; `hide` hides the menu button.
 */
class WebActivity : BaseActivity() {
    private val viewBinding by LifecycleViewBindingProperty { ActivityContainerBinding.inflate(provideInflater()) }

    override fun getBinding() = viewBinding

    /**
     * Resolved lazily by Koin on first use, which is the no-pic read in onCreate.
     */
    val settings: MetaKvStore by inject()

    /**
     * Set in onCreate. onActionClick, getWebView and shareText throw
     * UninitializedPropertyAccessException if reached before that.
     */
    lateinit var mWebView: WebView

    /** The WeChat api, created when the menu opens. */
    @JvmField
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.titleText.text = intent.getStringExtra("title")
        if (intent.getBooleanExtra("hide", false)) {
            binding.toolbar.backButton.visibility = View.GONE
        }
        // The container's click goes back (mode 0), and the back button's click opens the menu
        // (mode 1).
        binding.toolbar.container.setOnClick(WebToolbarClickListener(0, this))
        binding.toolbar.backButton.setOnClick(WebToolbarClickListener(1, this))

        mWebView = WebView(this)
        binding.container.addView(mWebView)
        mWebView.settings.javaScriptEnabled = true
        // Read once here, so a later change to no-pic mode only applies to WebViews made
        // afterwards.
        mWebView.settings.blockNetworkImage = settings.browserStore.isNoPicMode
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                // Returning false lets the WebView load the link itself.
                if (uri.scheme !in UrlSchemes.schemes) return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Returns true even when no app can open the link, so the WebView never navigates
                // to these schemes; the failure is only logged.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The title stored is the toolbar text when the page finishes: the page's received
                // title if one came, else the title extra. no_history is read on every page, so
                // switching it takes effect at once.
                if (!settings.browserStore.kv.getBoolean("no_history", false)) addHistory(binding.toolbar.titleText.text.toString(), url)
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null or empty title keeps the previous text.
                if (!title.isNullOrEmpty()) binding.toolbar.titleText.text = title
            }
        }
        mWebView.setDownloadListener(WebDownloadListener(this))
        // A missing url extra loads an empty string.
        mWebView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    /** Appends the page to the stored history. */
    private fun addHistory(title: String, url: String) {
        // An empty string makes Gson return null, which falls back to a new empty list. Unreadable
        // JSON is logged and also starts a new list, which then replaces what was stored.
        val json = settings.browserStore.kv.getString("history_data", "")
        val history: MutableList<HistoryEntry> = try {
            GsonHolder.gson.fromJson<MutableList<HistoryEntry>>(json, PageListTypeToken().type)
        } catch (e: Exception) {
            Timber.e(e)
            null
        } ?: mutableListOf()
        // Entries are appended with no check for repeats, so visiting a url twice stores it twice.
        history.add(HistoryEntry(title, url))
        settings.browserStore.setHistoryData(GsonHolder.gson.toJson(history))
    }

    /** Goes back a page when the WebView can, else closes the screen. */
    fun onActionClick() {
        if (mWebView.canGoBack()) mWebView.goBack() else finish()
    }

    /** Hands the address to another app, through the chooser. */
    fun share(url: String?) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
    }

    /** Asks before a download starts. */
    class WebDownloadListener(val activity: WebActivity) : DownloadListener {
        /**
         * A new dialog is built for each download. Confirm hands the url to DownloadClickListener,
         * cancel dismisses, and with dismiss-on-click set either button also closes it. The user
         * agent, content disposition, type and length are not used.
         */
        override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
            BottomMenuDialog().apply {
                layoutId = R.layout.dialog_download
                gravityMode = 2
                clickListeners.put(R.id.tv_confirm, DownloadClickListener(this@WebDownloadListener, url))
                clickListeners.put(R.id.tv_cancel, DialogDismissClickListener(this))
                setDismissOnClick(true)
            }.showIn(activity)
        }
    }

    /** Whether an app is installed, from the package manager. */
    class AppChecker(private val packageName: String) {
        /**
         * Only NameNotFoundException counts as not installed; any other exception from
         * getPackageInfo propagates.
         */
        fun isInstalled(context: Context): Boolean = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        /** The QQ app. */
        @JvmField
        val appChecker = AppChecker("com.tencent.mobileqq")

        @JvmStatic
        fun getWebView(activity: WebActivity): WebView = activity.mWebView

        /** Starts the share of the current page on the given platform. */
        @JvmStatic
        fun shareText(activity: WebActivity, platform: String) {
            val intent = Intent(activity, ShareActivity::class.java)
            intent.putExtra("webTitle", activity.binding.toolbar.titleText.text.toString())
            // WebView.getUrl can be null before any page has loaded, and is put into the extra as
            // is.
            intent.putExtra("webLink", activity.mWebView.url)
            intent.putExtra("shareFlatForm", platform)
            activity.startActivity(intent)
        }
    }
}
