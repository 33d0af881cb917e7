/*
 * Handles two gestures from the zoom layout for the viewer fragment. Mode 0 handles a confirmed
 * single tap: when no turn is in progress, a visible retry button on a zoomed page gets the tap
 * first. Otherwise the tap's horizontal position picks the previous page, the next page or the
 * center action. Any other mode receives zoom changes and reports them to AnalyticsTracker when
 * the scale moved by more than 0.01.
 */
package app.comic.viewer

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.analytics2.AnalyticsTracker
import app.pageturn.ScrollState
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import ui.gesture.Direction
import ui.gesture.GestureType
import kotlin.math.abs

class PageTouchListener(
    val viewer: ComicEpisodeContentsFragment,
    val episode: ComicEpisode,
    val mode: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                val e = p1 as MotionEvent
                val offsetX = p2 as Float
                val widthRatio = p3 as Float
                val b = viewer
                val controller = b.pageTurnController
                // The tap is ignored while a controller exists and its turn lock is busy. With no
                // controller at all, the tap zones below still work.
                if (controller == null || controller.dragger.state == ScrollState.IDLE) {
                    if (controller != null) {
                        val zoomLayout = controller.pagesLayout
                        val currentScale = zoomLayout.currentScale
                        // At scale 1 or below there is no hit test, and the tap goes straight to
                        // the zones.
                        if (!(currentScale <= 1.0f)) {
                            val holder = controller.findPageHolder(controller.pager.currentItem)
                            if (holder != null) {
                                val binding = holder.binding
                                val action: View? = binding.retryButton.takeIf { it.visibility == View.VISIBLE }
                                if (action != null) {
                                    // Map the tap back into unzoomed coordinates before hit-testing the action view.
                                    val rect = Rect()
                                    action.getDrawingRect(rect)
                                    zoomLayout.offsetDescendantRectToMyCoords(action, rect)
                                    // For example, a tap at x = 500 with translationX = -300 and
                                    // scale 2 maps to (500 + 300) / 2 = 400 in the layout's
                                    // unscaled coordinates.
                                    if (rect.contains(
                                            ((e.x - zoomLayout.currentTranslationX) / currentScale).toInt(),
                                            ((e.y - zoomLayout.currentTranslationY) / currentScale).toInt(),
                                        )
                                    ) {
                                        binding.retryButton.performClick()
                                        return
                                    }
                                }
                            }
                        }
                    }
                    // Any exception in the zone logic is swallowed, and the tap then does nothing.
                    runCatching {
                        // While menuState is true, every tap only calls reloadPages.
                        if (b.comicViewModel.menuState.value == true) {
                            b.comicViewModel.reloadPages()
                            return@runCatching
                        }
                        val screenWidth = b.resources.displayMetrics.widthPixels.toFloat()
                        val page = b.episodeViewModel.currentPage.value ?: return@runCatching
                        // Without episode properties, the reading direction is taken as left to
                        // right.
                        val leftToRight = episode.episode?.properties?.leftToRight ?: true
                        // Outer thirds turn the page, the middle toggles the menu.
                        val width = screenWidth * widthRatio
                        val third = width / 3.0f
                        val x = e.x - offsetX
                        if (0.0f <= x && x <= third) {
                            b.turnPage(if (leftToRight) page - 1 else page + 1, page)
                        } else if (width - third <= x && x <= width) {
                            b.turnPage(if (leftToRight) page + 1 else page - 1, page)
                        } else {
                            b.comicViewModel.reloadPages()
                            // The center action is told the controller's logical page when a
                            // controller exists, and the raw page otherwise.
                            b.onCenterTapped(b.pageTurnController?.toLogicalPage(page) ?: page, episode)
                        }
                    }
                }
            }
            else -> {
                val gestureType = p1 as GestureType
                val old = p2 as Float
                val current = p3 as Float
                val b = viewer

                // If the live episode is null, the episode given to the constructor is reported.
                val page = b.comicViewModel.episode().value ?: episode
                // The current page is used first, then the bookmark. With neither, nothing is
                // tracked.
                val usedPage = b.episodeViewModel.currentPage.value ?: b.comicViewModel.bookmarkLive.value ?: return

                // A change from 1.0 to 1.005 is not tracked. A change from 1.0 to 1.5 is tracked
                // as Direction.IN with scale 1.5.
                if (!(abs(current - old) <= 0.01f)) {
                    AnalyticsTracker.trackViewerZoomed(
                        page.comic.id.toString(),
                        page.episode.id.toString(),
                        page.comic.alias,
                        page.episode.alias,
                        page.episode.description,
                        if (usedPage < 0) 0 else usedPage,
                        gestureType,
                        if (current > old) Direction.IN else Direction.OUT,
                        current,
                    )
                }
            }
        }
    }
}
