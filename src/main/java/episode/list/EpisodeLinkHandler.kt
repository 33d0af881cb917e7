package episode.list

import android.net.Uri
import callback.FragmentCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.library.data.core.comic.ComicReferer
import app.http.headers.DeepLinkUtils
import list.item.ScrollToNextEpisode
import app.viewmodel4.startActivitySafely
import recycler.scrollToPositionThen
import text.Labels
import app.viewer2.EpisodeViewerFragment

/**
 * Handles a tap on a link item, given the link and the item's index: it hides an open menu, logs
 * the click and opens the link as a deep link.
 */
class EpisodeLinkHandler(
    private val fragment: EpisodeAutoScrollFragment,
    private val recyclerView: ComicEpisodeContentsScrollRecyclerView
) : (String?, Int) -> Unit {
    override fun invoke(link: String?, index: Int) {
        with(fragment) {
            // This runs before the early return, so a tap always hides an open menu even when the
            // link itself is ignored.
            if (comicViewModel.menuState.value == true) {
                comicViewModel.reloadPages()
            }

            // Taps during auto-scroll, or on items without a link, open nothing.
            if (recyclerView.frameCallback.running || link == null) return

            val kind = Labels.indexed(index, "viewer.dynamic")
            analyticsLogger.trackBannerClick(link, kind)
            context?.let { context ->
                var deeplink: Uri? = null
                // A link that fails to parse is reported and dropped, which leaves deeplink null
                // so nothing is launched.
                runCatching {
                    Uri.parse(link)
                }.onFailure { cause ->
                    runCatching {
                        // Reporting is wrapped as well, so a failure in crash reporting cannot
                        // escape the tap handler.
                        FirebaseCrashlytics.getInstance().recordException(cause)
                    }
                }.onSuccess {
                    deeplink = it
                }
                deeplink?.let {
                    // A link that resolves to no intent is ignored.
                    DeepLinkUtils.resolveIntent(context, it)?.let { intent ->
                        startActivitySafely(intent)
                    }
                }
            }
        }
    }
}

/**
 * At the end of the list this opens or scrolls towards the next episode and shows the menu.
 * Otherwise a scroll that is not a drag hides the menu.
 */
class NextVelnoRioHandler(
    private val fragment: EpisodeAutoScrollFragment,
    private val recyclerView: ComicEpisodeContentsScrollRecyclerView
) : (Boolean, Boolean) -> Unit {
    override fun invoke(dragging: Boolean, reachedEnd: Boolean) {
        with(fragment) {
            // Nothing happens until the episode is loaded.
            val comic = comicViewModel.comicEpisode.value ?: return
            // This is read once, so both toggle checks below use the menu state from before this
            // call.
            val menuVisible = comicViewModel.menuState.value
            if (reachedEnd) {
                // The last "next episode" item decides whether to open the next episode directly
                val nextItem = episodeViewModel.imageListState.value
                    ?.lastOrNull { it is ScrollToNextEpisode } as ScrollToNextEpisode?
                if (nextItem != null) {
                    // moveToNext opens the next episode straight away. Otherwise the list only
                    // scrolls back, and only when a next episode exists.
                    if (nextItem.moveToNext) {
                        val comicAlias = comic.comic.alias
                        comic.episode.synopsisForNext?.alias?.let { nextAlias ->
                            stampViewModel.openReferer(ComicReferer.Viewer)
                            (parentFragment as? EpisodeViewerFragment)?.requestEpisodePermission(comicAlias, nextAlias)
                            // With 10 items this scrolls to position 8, one before the last.
                            recyclerView.adapter?.let { adapter ->
                                recyclerView.scrollToPositionThen(adapter.itemCount - 2, ViewerEventHandler(3))
                            }
                        }
                    } else if (comic.episode.synopsisForNext != null) {
                        recyclerView.adapter?.let { adapter ->
                            recyclerView.scrollToPositionThen(
                                adapter.itemCount - 2,
                                FragmentCallback(17, fragment, recyclerView)
                            )
                        }
                    }
                }
                // Reaching the end always leaves the menu visible.
                if (menuVisible != true) {
                    comicViewModel.reloadPages()
                }
                // The end is marked reached only when there is no next episode.
                if (comic.episode.synopsisForNext == null) {
                    comicViewModel.markEndReached(true)
                }
            } else if (!dragging && menuVisible == true) {
                comicViewModel.reloadPages()
            }
        }
    }
}
