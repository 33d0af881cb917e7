package app.common

import app.comic.viewer.ComicEpisodeContentsFragment
import app.pageturn2.PageTurnMode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlin.math.abs

/**
 * The page viewer's fling callback (kind 5, the only kind built): a horizontal fling on an
 * unzoomed page turns it when no other turn effect takes the swipe (slide swipes go to the pager,
 * curl drags to the turn overlay). Reading direction as the tap zones: in left-to-right reading a
 * fling to the left goes forward.
 */
class ViewerCallback(
    val kind: Int,
    val viewer: ComicEpisodeContentsFragment,
    val episode: ComicEpisode,
) : (Float, Float) -> Unit {
    override fun invoke(velocityX: Float, velocityY: Float) {
        val controller = viewer.pageTurnController ?: return
        if (controller.pageSize.pageTurnEffect != PageTurnMode.NONE) return
        if (controller.pagesLayout.currentScale != 1.0f) return
        if (abs(velocityX) <= abs(velocityY)) return
        val page = viewer.episodeViewModel.currentPage().value ?: return
        val leftToRight = episode.episode.properties?.leftToRight ?: true
        val forward = (velocityX < 0f) == leftToRight
        viewer.turnPage(if (forward) page + 1 else page - 1, page)
    }
}
