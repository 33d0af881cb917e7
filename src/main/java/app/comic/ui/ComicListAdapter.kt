/*
 * Adapts a paged list of comics to search result rows followed by a progress footer, and hands the
 * view model's state to both kinds of holder.
 */
package app.comic.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComicItemBaseBinding as ItemComicDetailBinding
import app.binding.ProgressIndicatorBinding3
import app.lorvarix.common.ServerProvider
import app.paging2.FooterPagingAdapter
import app.search5.SearchViewModel
import comic.search.ui.HighlightOptions
import comic.search.ui.ObservingViewHolder
import comic.search.ui.SearchResultViewHolder
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import ui.list.BindingViewHolder
import app.search2.NavTab

/**
 * The footer layout, the lifecycle owner, the view model's error title and the id-based diff are
 * all handed to the paging base class.
 */
class ComicListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: SearchViewModel,
    val server: ServerProvider
) : FooterPagingAdapter<Comic>(
    2131559010,
    R.layout.item_progress_indicator,
    lifecycleOwner,
    viewModel.errorTitle,
    ComicDiffCallback()
) {
    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ProgressIndicatorBinding3.inflate(LayoutInflater.from(parent.context), parent)
        return ObservingViewHolder(binding, lifecycleOwner, viewModel)
    }

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ItemComicDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every row uses the All tab id, has all four highlight options on, and gets a click
        // handler with action 0, so a tap opens that comic's episodes.
        return SearchResultViewHolder(
            binding,
            lifecycleOwner,
            server,
            NavTab.All.tabId,
            HighlightOptions(true, true, true, true),
            ComicClickHandler(parent, 0)
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        val bindingViewHolder = holder as BindingViewHolder
        if (bindingViewHolder is SearchResultViewHolder) {
            // A null item leaves the holder as it was, with no bind call.
            val comic = getItem(position) as Comic?
            if (comic == null) return
            // The view model's loading value is read at bind time, so rows bound later may get a
            // different first argument than earlier ones.
            bindingViewHolder.bind(viewModel.loading.value as String?, comic)
            return
        }
        // A holder that is neither kind is left alone.
        if (bindingViewHolder is ObservingViewHolder) {
            bindingViewHolder.bind()
        }
    }
}
