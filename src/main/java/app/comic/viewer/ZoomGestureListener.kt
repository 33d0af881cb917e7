/*
 * Routes taps, double taps and flings from a GestureDetector to one of two zoomable views, chosen
 * by kind: 0 for the page layout, anything else for the scrolling list. A double tap steps the
 * scale, sets the pivot, reports the change and then starts the view's own zoom animation. A tap
 * goes to the view's listener, and a fling acts only in page mode. zoomView's class must match
 * kind or the casts throw.
 */
package app.comic.viewer

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import app.pageturn.PageTurnDragger
import app.pageturn.ScrollState
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import kotlin.math.abs
import ui.gesture.GestureType

class ZoomGestureListener(
    val zoomView: ViewGroup,
    val kind: Int,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Only the page layout reacts to flings. For the list, the call falls straight through to
        // the default handling.
        if (kind != 0) return super.onFling(e1, e2, velocityX, velocityY)
        val zoom = zoomView as ComicEpisodeContentsPageZoomLayout

        try {
            // With no down event, the start is taken as (0, 0), so the distances below are
            // measured from the origin.
            val initialX = e1?.x ?: 0f
            val initialY = e1?.y ?: 0f
            val finalX = e2.x
            // Any one check tripping blocks the fling. For example, start (300, 200), end (100,
            // 250) and velocityX 900 give |dy| 50, |dx| 200 and |vx| 900; no check trips, so
            // canSwitch is false and flingListener fires.
            val canSwitch = abs(initialY - e2.y) > 120f
                    || abs(initialX - finalX) < 80f
                    || abs(velocityX) < 120f
            if (!canSwitch) {
                val scale = zoom.currentScale
                // True when the finger moved toward smaller x, e.g. from 300 to 100. The listener
                // takes the velocities, as the layout's own detector passes them.
                val goingRight = initialX > finalX
                zoom.flingListener?.invoke(velocityX, velocityY)
            }
        } catch (e: Throwable) {
            // A failed fling is ignored so that gesture handling goes on.
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val zoom = zoomView as ComicEpisodeContentsPageZoomLayout
                // A set flag swallows exactly one confirmed tap: that tap clears the flag instead
                // of reaching singleTapListener.
                if (zoom.isTouchHandled) {
                    zoom.isTouchHandled = false
                } else {
                    zoom.singleTapListener?.invoke(e, zoom.translation.positionX, zoom.currentScale)
                }
            }
            else -> {
                (zoomView as ComicEpisodeContentsScrollRecyclerView)
                    .singleTapListener?.invoke(e)
            }
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val zoom = zoomView as ComicEpisodeContentsPageZoomLayout

                // Only zoom if no page-turn gesture is pending or active.
                val pageTurn = zoom.pageTurnDelegate
                // A null delegate skips the page-turn check. Otherwise the double tap is dropped
                // only when the dragger is not settling and its state is neither IDLE nor
                // DRAGGING.
                if (pageTurn == null) {
                    // no page-turn layer; proceed
                } else if (!(pageTurn as PageTurnDragger).settling &&
                    pageTurn.state != ScrollState.IDLE &&
                    pageTurn.state != ScrollState.DRAGGING
                ) {
                    return super.onDoubleTap(e)
                }

                val startScale = zoom.currentScale
                val targetScale: Float
                // Below 1.75 goes to 1.75, below 3 goes to 3, and 3 or more goes back to 1, so
                // repeated taps cycle 1 → 1.75 → 3 → 1. Zooming in pivots on the tapped point.
                if (startScale < 1.75f) {
                    targetScale = 1.75f
                    zoom.panFactor.positionX = e.x
                    zoom.panFactor.positionY = e.y
                } else if (startScale < 3f) {
                    targetScale = 3f
                    zoom.panFactor.positionX = e.x
                    zoom.panFactor.positionY = e.y
                } else {
                    targetScale = 1f
                    val translation = zoom.translation
                    // Zooming out takes the pivot p for which scaling to s gives translation t =
                    // -p·(s−1), so p = -t/(s−1). For example, s 3 and t −400 give p 200. The != 1
                    // check keeps the division off zero.
                    zoom.panFactor.positionX = if (startScale != 1f) {
                        -translation.positionX / (startScale - 1)
                    } else {
                        e.x
                    }
                    zoom.panFactor.positionY = if (zoom.currentScale != 1f) {
                        -translation.positionY / (zoom.currentScale - 1)
                    } else {
                        e.y
                    }
                }
                // The change is reported before the animation starts, with the scales before and
                // after.
                ComicEpisodeContentsPageZoomLayout.notifyZoomChanged(
                    zoom,
                    GestureType.DOUBLE_TAP,
                    startScale,
                    targetScale
                )
                zoom.animateZoom(startScale, targetScale)
            }
            else -> {
                // Every kind other than 0 takes this path, with the same scale steps on scale,
                // translationStep and translation, and no page-turn check.
                val zoom = zoomView as ComicEpisodeContentsScrollRecyclerView

                val startScale = zoom.scale
                val targetScale: Float
                if (startScale < 1.75f) {
                    targetScale = 1.75f
                    zoom.translationStep.x = e.x
                    zoom.translationStep.y = e.y
                } else if (startScale < 3f) {
                    targetScale = 3f
                    zoom.translationStep.x = e.x
                    zoom.translationStep.y = e.y
                } else {
                    targetScale = 1f
                    zoom.translationStep.x = if (startScale != 1f) {
                        -zoom.translation.x / (startScale - 1)
                    } else {
                        e.x
                    }
                    zoom.translationStep.y = if (zoom.scale != 1f) {
                        -zoom.translation.y / (zoom.scale - 1)
                    } else {
                        e.y
                    }
                }
                ComicEpisodeContentsScrollRecyclerView.notifyZoomChanged(
                    zoom,
                    GestureType.DOUBLE_TAP,
                    startScale,
                    targetScale
                )
                zoom.animateScale(startScale, targetScale)
            }
        }
        return super.onDoubleTap(e)
    }
}
