/*
 * Shows paged Section items in a list, each through a SectionHeaderViewHolder, followed by a
 * footer whose ObservingViewHolder watches the view model. The base adapter receives both layout
 * ids, the lifecycle owner, the view model's failed state and SectionDiffCallback for diffing.
 * onBindViewHolder dispatches on holder type, so each create method must return the type that
 * method checks for.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import app.binding.ProgressIndicatorBinding3
import app.binding.TitleListBinding
import app.collector.SearchArtistViewModel
import app.comic.ui.ComicClickHandler
import app.lorvarix.common.ServerProvider
import app.paging2.FooterPagingAdapter
import app.search2.NavTab
import ui.list.BindingViewHolder
import comic.search.ui.HighlightOptions
import comic.search.ui.ObservingViewHolder
import comic.search.ui.SectionHeaderViewHolder

import com.lorvarix.library.data.core.Section
import com.lorvarix.library.data.core.comic.Comic

class SectionAdapter(private val lifecycleOwner: LifecycleOwner, private val viewModel: SearchArtistViewModel, private val server: ServerProvider) : FooterPagingAdapter<Section<*>>(2131559014, 2131559012, lifecycleOwner, viewModel.failed, SectionDiffCallback()) {
    override fun createItemViewHolder(group: ViewGroup): BindingViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(group.getContext())
        // Titles come from PluralTitleFormatter variant 0; title and count are force-unwrapped, so
        // a null from the holder throws.
        val sectionHeaderViewHolder = SectionHeaderViewHolder(DataBindingUtil.inflate<TitleListBinding>(layoutInflater, 2131559014, group, false, DataBindingUtil.getDefaultComponent()), this.lifecycleOwner, this.server, NavTab.Artists.tabId, HighlightOptions(13), null, { title, count -> PluralTitleFormatter(group, 0).invoke(title!!, count!!) as String }, ComicClickHandler(group, 1), ComicClickHandler(group, 2))
        return sectionHeaderViewHolder
    }

    override fun createFooterViewHolder(group: ViewGroup): BindingViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(group.getContext())
        return ObservingViewHolder(ProgressIndicatorBinding3.inflate(layoutInflater, group), this.lifecycleOwner, this.viewModel)
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        val bindingViewHolder: BindingViewHolder = viewHolder
        if (bindingViewHolder is SectionHeaderViewHolder) {
            // A null item leaves the header holder unbound and returns early.
            val item: Section<*>? = getItem(position)
            // The view model's current sections value is passed as a nullable String alongside the
            // section cast to Section<Comic>.
            if (item != null) {
                (bindingViewHolder as SectionHeaderViewHolder).bind(this.viewModel.sections.value as String?, item as Section<Comic>)
                return
            }
            return
        }
        // Footer holders bind without position data; any other holder type is not bound.
        if (bindingViewHolder is ObservingViewHolder) {
            (bindingViewHolder as ObservingViewHolder).bind()
        }
    }
}
