/*
 * Shows one titled section of comic search results, with a nested grid of items and a throttled
 * "more" link. The init block sets the grid layout once for each holder. bind sets the subtitle
 * from titleFormatter and the count title, then installs a new ComicListAdapter over the section's
 * items. That adapter gets the same owner, server, position, highlight and item callback, so item
 * taps go straight to onItemClicked. Last, bind restarts the more-click collection.
 */
package comic.search.ui

import app.flow.clicks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.library.data.core.Section
import com.lorvarix.library.data.core.comic.Comic
import app.binding.TitleListBinding
import app.lorvarix.common.ServerProvider
import app.comic.ui2.ResultMapper
import app.util2.MathUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder

class SectionHeaderViewHolder(
    dataBinding: TitleListBinding,
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    private val position: Int,
    private val highlight: HighlightOptions,
    @JvmField internal val sectionListener: ResultMapper?,
    private val titleFormatter: (String?, Int?) -> String,
    @JvmField internal val onMoreClicked: (String) -> Unit,
    private val onItemClicked: (Comic) -> Unit
) : BindingViewHolder(dataBinding) {

    // binding views
    private val moreButton: MaterialTextView = dataBinding.searchResultSectionMore
    private val itemList: RecyclerView = dataBinding.searchResultSectionList
    /**
     * Kept so a rebind cancels the earlier collection; otherwise a recycled header would also fire
     * the more callback for its old section.
     */
    private var moreClicksJob: Job? = null

    init {
        with(itemList) {
            // The elvis guard turns missing Resources into an IllegalStateException, so
            // construction fails instead of setting no layout.
            val res = resources ?: throw IllegalStateException("Resources is null.")
            // span count depends on a boolean resource
            val span = if (res.getBoolean(2131034121)) 2 else 1
            // A vertical grid that is not reversed: with span 2, items fill two per row from the
            // top.
            layoutManager = GridLayoutManager(context, span, GridLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Nothing is released; the more-click collection lasts until the next bind or until the
     * owner's lifecycle scope ends.
     */
    override fun release() {}

    fun bind(title: String?, section: Section<Comic>) {
        (binding as? TitleListBinding)?.run {
            setSubtitle(titleFormatter(section.title, section.count))
            // The title shows only the count in parentheses; a count of 5 gives "(5)".
            setTitle("(${section.count})")

            // A new adapter is built on every bind so the nested list always matches this section,
            // and the title argument goes down as each row's highlighted keyword.
            itemList.adapter = ComicListAdapter(
                owner,
                server,
                position,
                title,
                section.items,
                highlight,
                onItemClicked
            )

            executePendingBindings()

            // clicks are throttled to one per second
            moreClicksJob?.cancel()
            moreClicksJob = MathUtils.throttleFirst(moreButton.clicks(), 1000L)
                .onEach {
                    // Passes the mapped string of the section captured by this bind call, or its
                    // id when there is no mapper. The collection stops on the next bind or when the
                    // owner is destroyed.
                    onMoreClicked(sectionListener?.invoke(section) as String? ?: section.id)
                }
                .launchIn(owner.lifecycleScope)
        }
    }
}
