package episode.list

import callback.FragmentCallback
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.library.data.core.comic.ComicReferer
import list.item.ScrollToNextEpisode
import recycler.scrollToPositionThen
import app.viewer2.EpisodeViewerFragment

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
