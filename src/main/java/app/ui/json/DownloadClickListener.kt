/*
 * Click handler that hands a URL to the system DownloadManager. It takes the title from the owning
 * WebActivity's toolbar, derives a file name from the URL, and enqueues a request with progress
 * and completion notifications. The system service performs the transfer, and the click returns
 * right after queuing.
 */
package app.ui.json

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import com.meta.browser.ui.web.WebActivity
import java.io.File

/**
 * 文件下载处理类
 */
class DownloadClickListener(
    private val owner: WebActivity.WebDownloadListener,
    private val url: String)
    :View.OnClickListener {
    override fun onClick(v: View?) {
        // This is null when titleText is absent, and setTitle then receives null unchanged.
        val title = owner.activity.binding.toolbar.titleText?.text
        // The download is saved in the external storage root under the file name the URL gives.
        val fileName = URLUtil.guessFileName(url, null, null)
        val context: Context = owner.activity
        //这个是创建要请求网络的参数，传入个URL就好了。
        val request = DownloadManager.Request(Uri.parse(url))
        //下载中及下载完成后都在通知栏中显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(title)
        //设置通知栏的描述
        request.setDescription("文件下载")
        //设置下载文件放在哪儿
        request.setDestinationUri(Uri.fromFile(File(Environment.getExternalStorageDirectory(), fileName)))
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Enqueueing only queues the request; the service downloads in the background.
        downloadManager.enqueue(request)
    }

}
