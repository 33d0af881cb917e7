/*
 * Shows one comic search result and passes taps on its action view to a callback. bind fills in
 * the rating badges and view count, sets the data-binding variables (keyword, highlight options,
 * comic, server) and then restarts a throttled click collection in the owner's lifecycleScope.
 * Each click can log an analytics event and then calls the callback with the comic from that bind.
 * The constructor's position is matched against NavTab tab ids to choose the analytics label.
 */
package comic.search.ui

import app.flow.clicks
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsTracker
import app.binding.ComicItemBaseBinding
import app.clock.Clock
import app.collections3.bindRatingIcons
import app.lorvarix.common.ServerProvider
import app.search2.NavTab
import app.util2.MathUtils
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder

class SearchResultViewHolder(
    dataBinding: ComicItemBaseBinding,
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    private val position: Int,
    private val highlight: HighlightOptions,
    private val onComicClicked: (Comic) -> Unit
) : BindingViewHolder(dataBinding) {

    private val formatter = Clock()

    // binding views
    private val actionView: View = dataBinding.searchResultItemAction
    private val validView: ValidViewContent = dataBinding.layoutValidView
    private val badgeFirst: AppCompatImageView = dataBinding.searchResultItemBadgeFirst
    private val badgeSecond: AppCompatImageView = dataBinding.searchResultItemBadgeSecond

    /**
     * Holds the current click collection so a rebind can cancel it; without that, a recycled
     * holder would also report the comic from its earlier bind.
     */
    private var clickJob: Job? = null

    /**
     * Nothing is released here; the click job ends only on the next bind or when the owner's
     * lifecycle scope is cancelled.
     */
    override fun release() {}

    fun bind(title: String?, comic: Comic) {
        comic.badges.bindRatingIcons(badgeFirst, badgeSecond)
        validView.setCountForLocale(comic.viewCount)
        validView.setValidViewType(comic.viewCountIcon)

        (binding as? ComicItemBaseBinding)?.run {
            setKeyword(title)
            setHighlightTitle(highlight.title)
            setHighlightArtists(highlight.artists)
            setHighlightPublishers(highlight.publishers)
            setHighlightTags(highlight.tags)
            setComic(comic)
            setServer(this@SearchResultViewHolder.server)
            // Applies the variables at once instead of on the next frame, so a recycled row does
            // not briefly show the previous comic.
            executePendingBindings()

            // clicks are throttled to one per second
            clickJob?.cancel()
            clickJob = MathUtils.throttleFirst(actionView.clicks(), 1000L)
                .onEach {
                    val comicTitle = comic.title
                    // tracking only happens for a known tab; failures are ignored
                    NavTab.entries
                        .firstOrNull { tab -> tab.tabId == position }
                        ?.let { tab -> itemView.context.getString(tab.tabId) }
                        ?.let { label ->
                            runCatching {
                                // The label is the string resource whose id is the matched tabId,
                                // so an event is sent only when position equals a tab's string
                                // resource id.
                                AnalyticsTracker.trackComicSelect(comicTitle, label)
                            }
                        }

                    // This runs even when no tab matches or tracking throws, because runCatching
                    // swallows the failure.
                    onComicClicked(comic)
                }
                .launchIn(owner.lifecycleScope)
        }
    }

    companion object {
        const val UNSET = 0
    }
}
