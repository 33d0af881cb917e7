package app.calendar

import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.episodes.ScrollIndicatorHost
import app.ui.download.DownloadUiEvent
import app.view.AppContainer
import episode.list.EpisodeAutoScrollFragment
import episode.list.NextVelnoRioHandler
import episode.list.GestureTrackingHandler
import episode.list.ScrollEndedHandler
import episode.list.ScrollEpisodeCollector
import episode.list.ViewerEventHandler
import list.item.ImageBytesItem
import androidx.lifecycle.lifecycleScope
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.library.data.core.comic.Episode
import kotlinx.coroutines.launch

/**
 * Runs one of several deferred calls chosen by kind. The meaning and type of target, arg1 and arg2
 * depend on kind, and each branch casts them, so a value of the wrong type for its kind throws
 * ClassCastException only when run() executes.
 */
class RunnableDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Runnable {

    // Shows or hides the two scroll arrows of a horizontal list.
    constructor(
        owner: ScrollIndicatorHost,
        recyclerView: RecyclerView,
        startIndicator: View,
        endIndicator: View
    ) : this(recyclerView, 14, startIndicator, endIndicator)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch returns after its call. The kinds of the libraries' own calls were moved to
        // RunnableDispatcherLibraryRepeats, so any other kind does nothing here.
        when (kind) {
            9 -> {
                val fragment = arg1 as EpisodeAutoScrollFragment
                val resources = fragment.resources
                val displayMetrics = fragment.resources.displayMetrics
                // Unit 1 is COMPLEX_UNIT_DIP, so this is 64dp in pixels. At density 2.0 that gives
                // 128 px.
                val paddingBottom = TypedValue.applyDimension(
                    1,
                    64f,
                    displayMetrics
                ).toInt()
                val recyclerView = target as ComicEpisodeContentsScrollRecyclerView
                AppContainer.applyDrawable(recyclerView, resources, 2131231199, paddingBottom)
                recyclerView.setOnFirstVisibleIndexChanged(fragment.ViewerEventHandler(0))
                val job = fragment.scrollJob
                // The previous collector is cancelled before a new one starts, so a repeated setup
                // never leaves two jobs collecting into the same list.
                job?.cancel(null)
                val launch = fragment.lifecycleScope.launch(
                    block = {
                        with(ScrollEpisodeCollector(recyclerView, fragment)) { collectScroll() }
                    }
                )
                fragment.scrollJob = launch
                recyclerView.setOnSingleTapConfirmed(fragment.ViewerEventHandler(1))
                recyclerView.setOnZoomChanged(fragment.GestureTrackingHandler(recyclerView))
                recyclerView.setOnScrolledToEdge(NextVelnoRioHandler(fragment, recyclerView))
                recyclerView.setOnScrollStateChangedListener(fragment.ViewerEventHandler(2))
                recyclerView.setOnScrollEndedListener(ScrollEndedHandler(fragment, 1))
                val shouldRestorePosition = fragment.comicViewModel.shouldRestorePosition()
                when (shouldRestorePosition) {
                    true -> {
                        // Restores the saved position, limited to the last image item of the list.
                        val currentList = arg2 as List<*>
                        var lastImageIndex: Int? = null
                        for (index in currentList.lastIndex downTo 0) {
                            if (currentList.getOrNull(index) is ImageBytesItem) {
                                lastImageIndex = index
                                break
                            }
                        }
                        val layoutPosition = lastImageIndex ?: 0
                        val firstVisibleItemPosition = fragment.stampViewModel.firstVisibleItemPosition().value as Int?
                        fragment.moveToPosition(
                            (firstVisibleItemPosition ?: 0).coerceIn(0, maxOf(layoutPosition, 0))
                        )
                    }

                    // Without a restore, the stored position is reset so it cannot be applied
                    // later.
                    false -> fragment.comicViewModel.resetPosition()
                }
                return
            }

            11 -> {
                val episode = arg1 as Episode
                val event = arg2 as DownloadUiEvent
                val fragment = target as EpisodePurchaseFragment
                // The download action runs only through the adult check, which receives it as a
                // DispatchFunction of kind 4.
                fragment.checkAdultAndRun(DispatchFunction(fragment, 4, episode, event) as () -> Unit)
                return
            }

            12 -> {
                val episodes = arg1 as ArrayList<*>
                val event = arg2 as DownloadUiEvent
                val fragment = target as EpisodeListFragment3
                // This is the list form of the kind 13 path. It uses DispatchFunction kind 7
                // with the whole list instead of kind 6 with one episode.
                fragment.checkAdultThenRun(DispatchFunction(fragment, 7, episodes, event) as () -> Unit)
                return
            }

            13 -> {
                val episode = arg1 as Episode
                val event = arg2 as DownloadUiEvent
                val fragment = target as EpisodeListFragment3
                fragment.checkAdultThenRun(DispatchFunction(fragment, 6, episode, event) as () -> Unit)
                return
            }

            14 -> {
                // Direction -1 tests whether the list can scroll toward its start and 1 toward its
                // end. Each arrow shows only when that direction can still scroll.
                val canScrollHorizontally = (target as RecyclerView).canScrollHorizontally(-1)
                val canScrollHorizontally2 = (target as RecyclerView).canScrollHorizontally(1)
                (arg1 as View).setVisibility(
                    if (canScrollHorizontally) 0 else 8
                )
                (arg2 as View).setVisibility(
                    if (canScrollHorizontally2) 0 else 8
                )
                return
            }
        }
    }
}
