package app.home.click

import android.content.Context
import android.content.Intent
import android.view.View
import app.model.HomeItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.meta.browser.ui.main.BrowserHomeActivity

/**
 * 首页工具区域条目点击事件处理器
 * 根据 [HomeItem.url] 判断跳转类型：
 * - url 为空 → 打开相册
 * - url 有值 → 按类名启动对应 Activity
 */
class HomeItemClickListener(
    private val activity: BrowserHomeActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This cast assumes every adapter item is HomeItem. Any other type throws
        // ClassCastException.
        val item = adapter.data[position] as HomeItem

        if (item.url.isEmpty()) {
            activity.openGallery()
            return
        }

        // 通过 ClassName 组合启动对应 Activity
        val context: Context = activity
        val intent = Intent().apply {
            // Here url is a fully qualified Activity class name resolved in this app's package. An
            // unregistered name makes startActivity throw.
            setClassName(context, item.url)
        }
        context.startActivity(intent)
    }
}
