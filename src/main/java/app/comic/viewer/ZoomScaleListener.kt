package app.comic.viewer

import android.view.ScaleGestureDetector
import android.view.ViewGroup
import app.compose.util.scaledDifference
import app.pageturn.PageTurnDragger
import app.pageturn.ScrollState
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import kotlin.math.max
import kotlin.math.min
import ui.gesture.GestureType

/**
 * kind 0 drives a ComicEpisodeContentsPageZoomLayout, any other value a
 * ComicEpisodeContentsScrollRecyclerView.
 */
class ZoomScaleListener(
    val zoomView: ViewGroup,
    val kind: Int,
) : ScaleGestureDetector.OnScaleGestureListener {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        when (kind) {
            0 -> {
                val zoom = zoomView as ComicEpisodeContentsPageZoomLayout

                val oldScale = zoom.currentScale
                // scaleFactor is relative to the previous event, so it multiplies the running
                // scale: 2.5 × 1.4 = 3.5, then capped to 3.
                val newScale = detector.scaleFactor * oldScale
                zoom.currentScale = newScale
                // Cap the zoom range between 50% and 300%.
                zoom.currentScale = max(0.5f, min(zoom.currentScale, 3f))
                // Record the focal point of the gesture.
                zoom.panFactor.positionX = detector.focusX
                zoom.panFactor.positionY = detector.focusY
                // The room to move is the view size minus the scaled view size.
                zoom.translationBounds.positionX = zoom.viewSize.width -
                    zoom.viewSize.width * zoom.currentScale
                zoom.translationBounds.positionY = zoom.viewSize.height -
                    zoom.viewSize.height * zoom.currentScale

                // Keep the translation anchored at the focal point as the scale changes:
                // (current - focus) * newScale / oldScale + focus.
                zoom.translation.positionX = scaledDifference(
                    zoom.translation.positionX,
                    zoom.panFactor.positionX,
                    zoom.currentScale / oldScale,
                    zoom.panFactor.positionX
                )
                zoom.translation.positionY = scaledDifference(
                    zoom.translation.positionY,
                    zoom.panFactor.positionY,
                    zoom.currentScale / oldScale,
                    zoom.panFactor.positionY
                )

                // The lock stays set for the whole pinch; onScaleEnd clears it directly only when
                // the gesture ends above 1×.
                zoom.locked = true
                zoom.invalidate()
            }
            else -> {
                val zoom = zoomView as ComicEpisodeContentsScrollRecyclerView

                val oldScale = zoom.scale
                val newScale = detector.scaleFactor * oldScale
                zoom.scale = newScale
                // Cap the zoom range between 50% and 300%.
                zoom.scale = max(0.5f, min(zoom.scale, 3f))
                // Record the focal point of the gesture.
                zoom.translationStep.x = detector.focusX
                zoom.translationStep.y = detector.focusY
                // The room to move is the viewport size minus the scaled viewport size.
                zoom.translationLimit.x = zoom.viewportSize.width -
                    zoom.viewportSize.width * zoom.scale
                zoom.translationLimit.y = zoom.viewportSize.height -
                    zoom.viewportSize.height * zoom.scale

                // Keep the translation anchored at the focal point as the scale changes:
                // (current - focus) * newScale / oldScale + focus.
                zoom.translation.x = scaledDifference(
                    zoom.translation.x,
                    zoom.translationStep.x,
                    zoom.scale / oldScale,
                    zoom.translationStep.x
                )
                zoom.translation.y = scaledDifference(
                    zoom.translation.y,
                    zoom.translationStep.y,
                    zoom.scale / oldScale,
                    zoom.translationStep.y
                )

                zoom.gestureLocked = true
                zoom.invalidate()
            }
        }
        // Returning true marks the event handled, so the next scaleFactor is measured from this
        // event.
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        when (kind) {
            0 -> {
                val zoom = zoomView as ComicEpisodeContentsPageZoomLayout

                // Only allow a pinch-zoom if no page-turn gesture is pending or active.
                val pageTurn = zoom.pageTurnDelegate
                if (pageTurn == null) {
                    // no page-turn layer; proceed
                } else if (!(pageTurn as PageTurnDragger).settling &&
                    pageTurn.state != ScrollState.IDLE &&
                    pageTurn.state != ScrollState.DRAGGING
                ) {
                    // Returning false rejects the pinch, so no onScale or onScaleEnd follows for
                    // it.
                    return false
                }

                // The start scale, reported as the old value in onScaleEnd.
                zoom.pendingScale = zoom.currentScale
            }
            else -> {
                val zoom = zoomView as ComicEpisodeContentsScrollRecyclerView

                // The start scale, reported as the old value in onScaleEnd.
                zoom.minScale = zoom.scale
            }
        }
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        when (kind) {
            0 -> {
                val zoom = zoomView as ComicEpisodeContentsPageZoomLayout

                // Report 1× when the gesture ended at or below 1×.
                val newScale = if (zoom.currentScale <= 1f) 1f else zoom.currentScale
                ComicEpisodeContentsPageZoomLayout.notifyZoomChanged(
                    zoom,
                    GestureType.PINCH,
                    zoom.pendingScale,
                    newScale
                )

                if (zoom.currentScale <= 1f) {
                    // Derive the pivot from the current translation so that the
                    // animation back to 1× ends untranslated; NaN becomes 0.
                    val pivotX = -zoom.translation.positionX / (zoom.currentScale - 1)
                    // Example: scale 0.5 with translation 250 gives a pivot of 500. NaN comes from
                    // 0/0, when scale is 1 and translation is 0.
                    zoom.panFactor.positionX = if (pivotX.isNaN()) 0f else pivotX
                    val pivotY = -zoom.translation.positionY / (zoom.currentScale - 1)
                    zoom.panFactor.positionY = if (pivotY.isNaN()) 0f else pivotY
                    zoom.animateZoom(zoom.currentScale, 1f)
                } else {
                    // Ending above 1× keeps the zoom and unlocks at once; at or below 1× this path
                    // leaves locked set while animateZoom runs.
                    zoom.locked = false
                }
            }
            else -> {
                val zoom = zoomView as ComicEpisodeContentsScrollRecyclerView

                // Report 1× when the gesture ended at or below 1×.
                val newScale = if (zoom.scale <= 1f) 1f else zoom.scale
                ComicEpisodeContentsScrollRecyclerView.notifyZoomChanged(
                    zoom,
                    GestureType.PINCH,
                    zoom.minScale,
                    newScale
                )

                if (zoom.scale <= 1f) {
                    // Derive the pivot from the current translation so that the
                    // animation back to 1× ends untranslated; NaN becomes 0.
                    val pivotX = -zoom.translation.x / (zoom.scale - 1)
                    zoom.translationStep.x = if (pivotX.isNaN()) 0f else pivotX
                    val pivotY = -zoom.translation.y / (zoom.scale - 1)
                    zoom.translationStep.y = if (pivotY.isNaN()) 0f else pivotY
                    zoom.animateScale(zoom.scale, 1f)
                }
                // Unlike the page layout, the scroll view unlocks here even while it animates back
                // to 1×.
                zoom.gestureLocked = false
            }
        }
    }

}
