/*
 * Paging adapter for comic search results with a trailing footer row. FooterPagingAdapter receives
 * the item and footer view types, the lifecycle owner, the view model's searchErrorFlag as paging
 * state, and ComicDiffCallback for diffing. Item rows are SearchResultViewHolder instances set up
 * for the comics tab, and the footer is an ObservingViewHolder tied to the same owner and view
 * model.
 */
package app.search3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.binding.ComicItemBaseBinding
import app.binding.ProgressIndicatorBinding3
import app.comic.ui.ComicClickHandler
import app.lorvarix.common.ServerProvider
import app.emit.SearchComicsViewModel
import app.paging2.FooterPagingAdapter
import app.search2.NavTab
import comic.search.ui.HighlightOptions
import comic.search.ui.ObservingViewHolder
import comic.search.ui.SearchResultViewHolder
import com.lorvarix.library.data.core.comic.Comic
import ui.list.BindingViewHolder

class ComicListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SearchComicsViewModel,
    private val server: ServerProvider
) : FooterPagingAdapter<Comic>(
    itemViewType = 2131559010,
    footerViewType = 2131559012,
    owner = lifecycleOwner,
    isPagingState = viewModel.searchErrorFlag,
    callback = ComicDiffCallback()
) {
    override fun createItemViewHolder(parent: ViewGroup) = SearchResultViewHolder(
        ComicItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        lifecycleOwner,
        server,
        NavTab.Comics.tabId,
        HighlightOptions(14),
        ComicClickHandler(parent, 3)
    )

    override fun createFooterViewHolder(parent: ViewGroup) = ProgressIndicatorBinding3.inflate(
        LayoutInflater.from(parent.context),
        parent
    ).run { ObservingViewHolder(this, this@ComicListAdapter.lifecycleOwner, this@ComicListAdapter.viewModel) }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.run {
            when (this) {
                is SearchResultViewHolder -> getItem(position)?.let { comic ->
                    bind(viewModel.searchComics.value, comic)
                }
                is ObservingViewHolder -> bind()
            }
        }
    }
}
