/*
 * Binds history entries into list rows. Each row is inflated from a layout and wrapped in its view
 * binding, then the entry's title is written into the row's title view. When that text is
 * spannable, a NoUnderlineSpan is laid over it.
 */
package app.history.adapter

import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingAdapter
import app.base.BindingViewHolder
import app.databinding.LayoutItemHistoryBinding
import app.image.NoUnderlineSpan
import app.model.HistoryEntry
import com.browser.hzh.any.R

class HistoryAdapter : BaseBindingAdapter<HistoryEntry, LayoutItemHistoryBinding>() {

    override fun createBinding(parent: ViewGroup, viewType: Int): LayoutItemHistoryBinding {
        // Inflating with attachToRoot false keeps the row detached; the parent only supplies
        // layout params, and the list attaches the row itself.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_history, parent, false)
        return LayoutItemHistoryBinding.bind(root)
    }

    override fun convert(holder: BindingViewHolder<LayoutItemHistoryBinding>, item: HistoryEntry) {
        holder.binding.historyTitle.text = item.title
        val span = NoUnderlineSpan()
        // The span is added only when the TextView holds Spannable text, and then it covers the
        // whole title from index 0 to its length; plain text is left exactly as set.
        if (holder.binding.historyTitle.text is Spannable) {
            (holder.binding.historyTitle.text as Spannable).setSpan(span, 0, (holder.binding.historyTitle.text as Spannable).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

}
