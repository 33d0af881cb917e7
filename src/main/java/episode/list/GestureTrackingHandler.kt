/*
 * Builds the callback that logs a zoom in the episode viewer from the gesture type and the scale
 * before and after. When the change is larger than 0.01 and an episode is loaded, it works out a
 * page index and sends it to the analytics logger with the episode's ids, aliases, direction and
 * new scale.
 */
package episode.list

import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import ui.gesture.Direction
import ui.gesture.GestureType
import list.item.ImageBytesItem
import kotlin.math.abs

fun EpisodeAutoScrollFragment.GestureTrackingHandler(
    recyclerView: ComicEpisodeContentsScrollRecyclerView
): (GestureType, Float, Float) -> Unit {
    return { gestureType, previousScaleSize, scaleSize ->
        // Ignore scale changes too small to count as a zoom
        if (!(abs(scaleSize - previousScaleSize) <= 0.01f)) {
            // The page index is the first visible position capped at the last ImageBytesItem
            // index. For example, a first visible position of 12 with the last image at 9 gives 9.
            // With no visible position, no list or no image item, nothing is logged.
            comicViewModel.comicEpisode.value?.let { comic ->
                val imagePosition = recyclerView.firstVisibleItemPosition?.let { firstVisiblePosition ->
                    episodeViewModel.imageListState.value?.let { items ->
                        (items.lastIndex downTo 0)
                            .firstOrNull { index -> items.getOrNull(index) is ImageBytesItem }
                            ?.let { position ->
                                firstVisiblePosition.coerceAtMost(position).coerceAtLeast(0)
                            }
                    }
                }
                imagePosition?.let {
                    analyticsLogger.trackViewerZoomed(
                        contentId = comic.comic.id.toString(),
                        episodeId = comic.episode.id.toString(),
                        contentAlias = comic.comic.alias,
                        episodeAlias = comic.episode.alias,
                        episodeDisplayName = comic.episode.description,
                        pageIndex = it,
                        gestureType = gestureType,
                        zoomDirection = if (scaleSize > previousScaleSize) Direction.IN else Direction.OUT,
                        zoomScale = scaleSize
                    )
                }
            }
        }
    }
}
