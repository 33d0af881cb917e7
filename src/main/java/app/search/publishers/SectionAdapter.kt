/*
 * Paging adapter that shows publisher search results as section rows and ends the list with a
 * progress footer. The base adapter is given both layouts, the view model's paging state and a
 * diff callback, and this class only creates and binds holders. Item holders are built with the
 * server, a tab id, a title formatter and click handlers. Each is then bound to the section at its
 * position, together with the view model's current sections value. The footer holder binds itself
 * against the view model.
 */
package app.search.publishers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressIndicatorBinding3
import app.binding.TitleListBinding
import app.comic.ui.ComicClickHandler
import com.lorvarix.library.data.core.comic.Comic
import app.calendar.sync.SearchPublisherViewModel
import app.lorvarix.common.ServerProvider
import app.paging2.FooterPagingAdapter
import app.sections.PluralTitleFormatter
import comic.search.ui.HighlightOptions
import comic.search.ui.ObservingViewHolder
import comic.search.ui.SectionHeaderViewHolder
import com.lorvarix.library.data.core.Section
import ui.list.BindingViewHolder
import com.lorvarix.comics.R
import app.search2.NavTab

internal class SectionAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SearchPublisherViewModel,
    private val server: ServerProvider
) : FooterPagingAdapter<Section<*>>(
    R.layout.search_result_section,
    R.layout.section_empty,
    lifecycleOwner,
    viewModel.isPaging,
    SectionDiffCallback()
) {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> getItem(position)?.run {
                // When getItem gives null, run is skipped and the holder keeps whatever it showed
                // before. Holders of any other type are left untouched.
                holder.bind(viewModel.sections.value as String?, this as Section<Comic>)
            }
            is ObservingViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        return LayoutInflater.from(parent.context)
            .let { ProgressIndicatorBinding3.inflate(it, parent) }
            .let { ObservingViewHolder(it, lifecycleOwner, viewModel) }
    }

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false so the list attaches the row itself. The !! throws if no binding
        // comes back.
        val binding =
            DataBindingUtil.inflate<TitleListBinding>(inflater, R.layout.search_result_section, parent, false)!!

        // Each new holder gets its own click handlers. The title lambda builds a fresh
        // PluralTitleFormatter on every call and throws if the title or count is null.
        return SectionHeaderViewHolder(
            binding,
            lifecycleOwner,
            server,
            NavTab.Publishers.tabId,
            HighlightOptions(11),
            null,
            { title, count -> PluralTitleFormatter(parent, 1).invoke(title!!, count!!) as String },
            ComicClickHandler(parent, 4),
            ComicClickHandler(parent, 5)
        )
    }
}
