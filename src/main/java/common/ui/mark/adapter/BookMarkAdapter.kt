/*
 * Shows each Bookmark as a row of the history item layout, with its title in historyTitle.
 * createBinding inflates the row against the RecyclerView parent without attaching it, leaving
 * that to RecyclerView. convert fills the text each time a row is bound.
 */
package common.ui.mark.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingAdapter
import app.base.BindingViewHolder
import app.databinding.LayoutItemHistoryBinding
import app.model.Bookmark
import app.storage.MetaKvStore
import com.browser.hzh.any.R

/**
 * The bookmark list: one row per bookmark, showing its title.
 */
class BookMarkAdapter(private val prefs: MetaKvStore) : BaseBindingAdapter<Bookmark, LayoutItemHistoryBinding>() {

    override fun createBinding(parent: ViewGroup, viewType: Int): LayoutItemHistoryBinding =
        LayoutItemHistoryBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_history, parent, false))

    override fun convert(holder: BindingViewHolder<LayoutItemHistoryBinding>, item: Bookmark) {
        holder.binding.historyTitle.text = item.title
    }
}
