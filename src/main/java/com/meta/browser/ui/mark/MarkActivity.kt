/*
 * Lists saved bookmarks and opens a tapped one in WebActivity. onCreate makes the status bar
 * transparent and pads the root by its height. It wires the list, the back button and a clear-all
 * dialog whose cancel and confirm ids map to listener objects. It then loads a JSON bookmark list
 * from "book_mark_data" in the injected key-value store. The same store is passed to the adapter
 * and exposed through the companion's prefsOf.
 */
package com.meta.browser.ui.mark

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.storage.MetaKvStore
import app.model.Bookmark
import app.databinding.ActivityBookmarBinding
import app.ui.mark.action.BookmarkListTypeToken
import app.ui.mark.action.ClearBookmarkClickListener
import app.ui.mark.action.DismissClickListener
import app.image.GsonHolder
import app.image.BottomMenuDialog
import app.image.StatusBarHelper
import com.browser.hzh.any.R
import com.meta.browser.base.LifecycleViewBindingProperty
import com.meta.browser.ui.web.WebActivity
import common.ui.mark.adapter.BookMarkAdapter
import org.koin.android.ext.android.inject
import app.util.setOnClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import timber.log.Timber

class MarkActivity : BaseActivity() {
    /**
     * Overrides BaseActivity's hook to report false for this activity.
     */
    override fun isRegisterable(): Boolean {
        return false
    }

    /**
     * Resolved from Koin on first access through the delegate. Both the adapter and prefsOf read
     * it.
     */
    private val prefs: MetaKvStore by inject()
    /**
     * Created lazily on first access and given the injected MetaKvStore.
     */
    val adapter by lazy { BookMarkAdapter(prefs) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarHelper = StatusBarHelper
        statusBarHelper.setTransparentStatus(this)

        val statusBarHeightOfPx = statusBarHelper.getStatusBarHeight(this)
        binding.root.setPadding(0, statusBarHeightOfPx, 0, 0)
        // Sets the list's layout manager, which RecyclerView needs before it can lay out any rows.
        binding.lvBookMain.layoutManager = LinearLayoutManager(this)
        binding.lvBookMain.adapter = adapter
        binding.ivBack.setOnClick { finish() }
        binding.clearAllbook.setOnClick {
            BottomMenuDialog().apply {
                this.layoutId = R.layout.dialog_delete
                clickListeners[R.id.tv_cancel] = DismissClickListener(this)
                clickListeners[R.id.tv_confirm] = ClearBookmarkClickListener(this@MarkActivity, this)
            }.showIn(this)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast assumes every adapter item is a Bookmark; any other type throws
                // ClassCastException.
                val bookmark = adapter.data[position] as Bookmark
                val context = this@MarkActivity
                val intent = Intent()
                // The same flags as the history screen, so an existing WebActivity is reused and
                // the activities above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.setClass(context, WebActivity::class.java)
                intent.putExtra("url", bookmark.url)
                // Bookmarks are opened with an empty title, unlike history entries, which pass
                // their own title.
                intent.putExtra("title", "")
                intent.putExtra("hide", false)
                context.startActivity(intent)
            }
        })
        // An absent key gives "", which Gson turns into null, so no list is set. A parse failure
        // is logged and also leaves the adapter empty.
        val json = prefs.browserStore.kv.getString("book_mark_data", "")
        val list = try {
            GsonHolder.gson.fromJson<MutableList<Bookmark>>(json, BookmarkListTypeToken().type)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        if (list != null) {
            adapter.setNewInstance(list)
        }
    }

    private val viewBinding: ActivityBookmarBinding by LifecycleViewBindingProperty {
        ActivityBookmarBinding.inflate(provideInflater())
    }

    /**
     * Returns the lazily built ActivityBookmarBinding for the base class.
     */
    override fun getBinding() = viewBinding

    companion object{
        @JvmStatic
        fun prefsOf(markActivity: MarkActivity): MetaKvStore {
            return markActivity.prefs
        }
    }
}
