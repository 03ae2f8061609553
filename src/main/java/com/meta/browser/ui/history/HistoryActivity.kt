/*
 * Lists saved browsing history and opens a tapped entry in WebActivity. onCreate makes the status
 * bar transparent and pads the root view by the status bar's height. It then wires the list, the
 * back button and the clear-all button. Last, it reads a JSON list stored under "history_data" in
 * the key-value store and hands it to the adapter. Clear-all shows a BottomMenuDialog whose cancel
 * and confirm view ids map to listener objects.
 */
package com.meta.browser.ui.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.storage.MetaKvStore
import app.model.HistoryEntry
import app.databinding.ActivityHistoryBinding
import app.ui.history.BookmarkListType
import app.ui.history.ClearBookmarkClickListener
import app.ui.history.DismissClickListener
import app.history.adapter.HistoryAdapter
import app.image.GsonHolder
import app.image.BottomMenuDialog
import app.image.StatusBarHelper
import com.browser.hzh.any.R
import com.meta.browser.base.LifecycleViewBindingProperty
import com.meta.browser.ui.web.WebActivity
import org.koin.android.ext.android.inject
import kotlin.reflect.KProperty
import app.util.setOnClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import timber.log.Timber

class HistoryActivity : BaseActivity() {

    /**
     * Held as a Lazy, so Koin resolves the store only on the first .value read, which is the JSON
     * load at the end of onCreate.
     */
    @JvmField
    val prefs: Lazy<MetaKvStore> = inject()
    val adapter by lazy { HistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarHelper = StatusBarHelper
        statusBarHelper.setTransparentStatus(this)

        // Padding the top by this height keeps the content out from under the now transparent
        // status bar.
        val statusBarHeightOfPx = statusBarHelper.getStatusBarHeight(this)
        binding.root.setPadding(0, statusBarHeightOfPx, 0, 0)
        binding.lvBookMain.layoutManager = LinearLayoutManager(this)
        binding.lvBookMain.adapter = adapter
        binding.ivBack.setOnClick { finish() }
        // The dialog finds its handlers by view id in clickListeners, so each id must exist in
        // dialog_delete for its listener to be reached.
        binding.clearAllbook.setOnClick {
            BottomMenuDialog().apply {
                this.layoutId = R.layout.dialog_delete
                clickListeners[R.id.tv_cancel] = DismissClickListener(this)
                clickListeners[R.id.tv_confirm] = ClearBookmarkClickListener(this@HistoryActivity, this)
            }.showIn(this)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast assumes every adapter item is a HistoryEntry; any other type throws
                // ClassCastException.
                val history = adapter.data[position] as HistoryEntry
                val context = this@HistoryActivity
                val intent = Intent()
                // CLEAR_TOP brings an existing WebActivity forward and removes the activities
                // above it in its task, rather than stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.setClass(context, WebActivity::class.java)
                intent.putExtra("url", history.url)
                intent.putExtra("title", history.title)
                intent.putExtra("hide", false)
                context.startActivity(intent)
            }
        })
        // A missing key yields "". Gson returns null for empty input, so the list stays null and
        // the adapter keeps its empty data. Malformed JSON throws instead, and that is logged and
        // treated as null too.
        val json = prefs.value.browserStore.kv.getString("history_data", "")
        val list = try {
            GsonHolder.gson.fromJson<MutableList<HistoryEntry>>(json, BookmarkListType().type)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        if (list != null) {
            adapter.setNewInstance(list)
        }
    }

    private val viewBinding: ActivityHistoryBinding by LifecycleViewBindingProperty {
        ActivityHistoryBinding.inflate(provideInflater())
    }

    /**
     * Returns the delegated property, which builds the binding through provideInflater().
     */
    override fun getBinding() = viewBinding

    companion object {
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>(HistoryActivity::viewBinding)
    }
}
