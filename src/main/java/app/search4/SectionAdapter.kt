/*
 * Paged list adapter that shows search tag sections as header rows, with a progress footer driven
 * by the view model. Item holders get the lifecycle owner, server provider and tags tab id, while
 * the footer observes the view model directly. Binding pairs each section with the view model's
 * current sections value. Row identity and content changes come from SectionDiffCallback.
 */
package app.search4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressIndicatorBinding3
import app.binding.TitleListBinding
import app.comic.ui.ComicClickHandler
import app.comic.ui2.ResultMapper
import app.comic2.LambdaDispatcher
import app.lorvarix.common.ServerProvider
import app.flow2.SearchTagSectionsViewModel
import app.paging2.FooterPagingAdapter
import app.search2.NavTab
import comic.search.ui.HighlightOptions
import comic.search.ui.ObservingViewHolder
import comic.search.ui.SectionHeaderViewHolder
import com.lorvarix.library.data.core.Section
import com.lorvarix.library.data.core.comic.Comic
import androidx.lifecycle.LiveData
import ui.list.BindingViewHolder
import com.lorvarix.comics.R

class SectionAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SearchTagSectionsViewModel,
    private val server: ServerProvider,
) : FooterPagingAdapter<Section<*>>(
    R.layout.item_section_header,
    R.layout.item_progress_indicator,
    lifecycleOwner,
    viewModel.errorMessage as LiveData<Boolean>,
    SectionDiffCallback()
) {
    /**
     * Each holder gets a fresh binding inflated without attaching to the parent, since
     * RecyclerView attaches the view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder =
        SectionHeaderViewHolder(
            TitleListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner,
            server,
            NavTab.Tags.tabId,
            HighlightOptions(7),
            ResultMapper(6),
            LambdaDispatcher(23) as (String?, Int?) -> String,
            ComicClickHandler(parent, 6),
            ComicClickHandler(parent, 7)
        )

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder =
        ObservingViewHolder(
            ProgressIndicatorBinding3.inflate(LayoutInflater.from(parent.context), parent),
            lifecycleOwner,
            viewModel
        )

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                // getItem can return null, in which case the row stays unbound.
                getItem(position)?.let {
                    // The item is cast to Section<Comic> without a check.
                    holder.bind(viewModel.sections.value as String?, it as Section<Comic>)
                }
            }
            is ObservingViewHolder -> {
                holder.bind()
            }
            else -> Unit
        }
    }
}
