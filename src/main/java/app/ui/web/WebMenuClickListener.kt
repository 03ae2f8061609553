/*
 * Runs one of several browser menu operations, chosen by an integer action code, on the screen
 * object given at construction. The target is typed Any and cast inside each branch: every branch
 * except 11 treats it as a WebActivity, and 11 treats it as a BottomMenuDialog. The operations
 * work on the activity's WebView, its stored bookmarks, the clipboard, or start other screens.
 * Branch 9 builds a share sheet whose buttons are themselves wired to ShareClickListener
 * instances.
 */
package app.ui.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.image.BottomMenuDialog
import app.image.GsonHolder
import app.model.Bookmark
import app.ui.json.BookmarkItemListTypeToken
import com.browser.hzh.any.R
import com.google.gson.Gson
import com.meta.browser.ui.history.HistoryActivity
import com.meta.browser.ui.mark.MarkActivity
import com.meta.browser.ui.setting.SettingActivity
import com.meta.browser.ui.web.WebActivity
import me.drakeet.support.toast.ToastCompat
import timber.log.Timber

/**
 * The action value picks the branch in onClick, so it must match the type passed as webActivity.
 */
class WebMenuClickListener(@JvmField val action: Int, @JvmField val webActivity: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                // Go to the home screen, then end the process
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                (webActivity as WebActivity).startActivity(intent)
                // The home intent is dispatched first, and then the whole process is terminated
                // rather than just this activity being finished.
                System.exit(0)

            }
            2 -> {
                val activity = webActivity as WebActivity
                activity.mWebView.reload()
                toast(activity, "刷新成功！")

            }
            3 -> {
                val activity = webActivity as WebActivity
                val address = activity.mWebView.url
                val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // The clip has no label and holds the WebView's current URL, which WebView reports
                // as null when no page is loaded.
                val clip: ClipData = ClipData.newPlainText(null, address)

                clipboard.setPrimaryClip(clip)
                toast(activity, "已复制！")

            }
            4 -> {
                val activity = webActivity as WebActivity
                // Passing true clears the on-disk cache files as well as the in-memory cache.
                activity.mWebView.clearCache(true)
                toast(activity, "清除成功！")
            }
            5 -> {

                val activity=webActivity as WebActivity
                // The saved bookmarks are a JSON list under this key; a missing or empty value
                // means a new one-element list is written instead of merging.
                val oldBookmarks = activity.settings.browserStore.kv.getString("book_mark_data", "")
                val titleView = activity.binding.toolbar.titleText
                val url = activity.mWebView.url
                // The new bookmark pairs the toolbar's displayed title with the current URL.
                val bookmark = Bookmark(titleView.text.toString(), url)
                val bookmarks = mutableListOf(bookmark)
                if (oldBookmarks.isNullOrEmpty()) {
                    activity.settings.browserStore.setBookmarkData(Gson().toJson(bookmarks))
                } else {
                    val oldBookmarkList: MutableList<Bookmark>? = try {
                        GsonHolder.gson.fromJson<MutableList<Bookmark>>(oldBookmarks, BookmarkItemListTypeToken().type)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                    if (oldBookmarkList != null) {
                        // Bookmark equality decides duplicates: if stored [A] already contains A,
                        // the list stays [A].
                        if(!oldBookmarkList.contains(bookmark))
                            oldBookmarkList.addAll(bookmarks)
                    }
                    // The parsed list is written back even when no bookmark was added.
                    activity.settings.browserStore.setBookmarkData(Gson().toJson(oldBookmarkList))
                }
                toast(activity, "书签添加成功！")

            }
            // Code 0 opens the history screen; codes 7 and 10 below open the bookmark and settings
            // screens in the same way.
            0->{
                val activity=webActivity as WebActivity
                val intent = Intent()
                intent.setClass(activity, HistoryActivity::class.java)
                activity.startActivity(intent)
            }
            7 -> {
                val activity=webActivity as WebActivity
                val intent = Intent()
                intent.setClass(activity, MarkActivity::class.java)
                activity.startActivity(intent)
            }
            10->{
                val activity=webActivity as WebActivity
                val intent = Intent()
                intent.setClass(activity, SettingActivity::class.java)
                activity.startActivity(intent)
            }
            6 -> {
                val activity=webActivity as WebActivity

                // Hands the current URL to the activity's own share routine.
                activity.share(activity.mWebView.url)
            }
            8 -> {
                val activity=webActivity as WebActivity

                val intent = Intent(Intent.ACTION_GET_CONTENT)
                // Asks for any openable content under this MIME type; startActivity is used, so no
                // picked result is delivered back here.
                intent.type = "file/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                activity.startActivity(intent )
            }
            9 -> {
                val activity = webActivity as WebActivity
                val dialog = BottomMenuDialog()
                dialog.layoutId = R.layout.dialog_share
                dialog.dismissOnClick = true
                // Each share target gets a ShareClickListener with its own index, 0 to 4, bound to
                // the activity.
                dialog.clickListeners[R.id.tv_wechat] = ShareClickListener(0, activity)
                dialog.clickListeners[R.id.tv_wechat_zone] = ShareClickListener(1, activity)
                dialog.clickListeners[R.id.tv_qq_zone] = ShareClickListener(2, activity)
                dialog.clickListeners[R.id.tv_qq] = ShareClickListener(3, activity)
                dialog.clickListeners[R.id.tv_more] = ShareClickListener(4, activity)
                // Cancel is given index 5 and is bound to the dialog rather than the activity.
                dialog.clickListeners[R.id.tv_cancel] = ShareClickListener(5, dialog)
                dialog.showIn(activity)

            }
            11->{
                // Code 11 is the only branch whose target is a dialog, which it closes.
                val dialog = webActivity as BottomMenuDialog
                dialog.dismiss()
            }
            else -> throw NullPointerException()
        }
    }

    // Shows a short toast through the toast compat wrapper; empty messages are skipped
    private fun toast(context: Context, message: String) {
        if (message.isNotEmpty()) {
            ToastCompat.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

}
