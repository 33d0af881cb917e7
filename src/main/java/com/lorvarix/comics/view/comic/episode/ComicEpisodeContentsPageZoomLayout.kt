/*
 * Zooms and pans its children by drawing them through a canvas translation and scale. onMeasure
 * records the view size, and animateZoom derives the lowest allowed translation from it before
 * loading the animator with scale and translation ranges. onTouchEvent passes each event to the
 * scale and gesture detectors, then turns one-finger drags into translation changes. While the
 * scale is above 1, the translation stays between that bound and 0, so the zoomed content keeps
 * covering the view.
 */
package com.lorvarix.comics.view.comic.episode

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import bo.app.V0_2
import viewer.DetectorProvider
import viewer.Offset
import viewer.ViewSize
import listener.OnFlingListener
import listener.OnSingleTapListener

class ComicEpisodeContentsPageZoomLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * While true, one-finger moves still update the last touch point but leave the translation
     * unchanged.
     */
    var isScaling: Boolean = false

    private val viewSize = ViewSize().apply { width = 0f; height = 0f }
    /**
     * Offset in screen pixels, applied before the scale in dispatchDraw, so zoomScale does not
     * multiply it.
     */
    private val translation = Offset()
    /**
     * Only animateZoom sets this, so drags are clamped with the bound computed for the last
     * animated target.
     */
    private val translationBounds = Offset()
    private var zoomScale = 1f
    /**
     * Translation change per unit of scale change: from 1 to 2 with panRatio.x 100 and
     * translation.x 0, the target x is 0 - 100 × 1 = -100.
     */
    private val panRatio = Offset()
    private val scaleAnimator: ValueAnimator by lazy(V0_2(this, 9))
    private val scaleDetector: ScaleGestureDetector by lazy(DetectorProvider<ScaleGestureDetector>(context, this, 0))
    private val gestureDetector: GestureDetector by lazy(DetectorProvider<GestureDetector>(context, this, 1))

    private var onFlingListener : OnFlingListener? = null
    private var onSingleTapListener : OnSingleTapListener? = null

    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Position of the active pointer at the previous event; -1 on both axes means no gesture is in
     * progress.
     */
    private val lastTouch = Offset()

    fun setOnFling(onFling: OnFlingListener) {
        this.onFlingListener = onFling
    }

    fun setOnSingleTapConfirmed(onSingleTapConfirmed: OnSingleTapListener) {
        this.onSingleTapListener = onSingleTapConfirmed
    }

    fun animateZoom(from: Float, to: Float) {
        // A call made while the animator runs is dropped, so the running zoom finishes as it is.
        if (!scaleAnimator.isRunning) {
            // Lowest translation that keeps the content covering the view at the target scale
            translationBounds.x = viewSize.width - viewSize.width * to
            translationBounds.y = viewSize.height - viewSize.height * to
            val diffScale = to - from
            val x = translation.x
            val y = translation.y
            // Targets are clamped with the target scale: zooming a 1080-wide view to 2 gives bound
            // -1080, so a computed -1200 ends at -1080.
            scaleAnimator.setValues(
                PropertyValuesHolder.ofFloat("scale", from, to),
                PropertyValuesHolder.ofFloat("tranX", x, clampTranslation(x - panRatio.x * diffScale, to, translationBounds.x)),
                PropertyValuesHolder.ofFloat("tranY", y, clampTranslation(y - diffScale * panRatio.y, to, translationBounds.y))
            )
            scaleAnimator.duration = 300L
            scaleAnimator.start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translation.x, translation.y)
        canvas.scale(zoomScale, zoomScale)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spec sizes are stored before measuring because animateZoom derives translationBounds
        // from them.
        viewSize.width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewSize.height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bounds = translationBounds
        val pan = translation
        // Both detectors see every event, including the ones handled below, so pinches and taps
        // are tracked alongside panning.
        val scaled = scaleDetector.onTouchEvent(event)
        val flinged = gestureDetector.onTouchEvent(event)
        val touch = lastTouch
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { //Initial down
                activePointerId = event.getPointerId(0)
                touch.x = event.getX(event.actionIndex)
                touch.y = event.getY(event.actionIndex)
            }

            MotionEvent.ACTION_POINTER_UP -> { //Single finger is still pressed after end.
                val pointerIndex = event.actionIndex
                val pointerId = event.getPointerId(pointerIndex)
                if (activePointerId == pointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    touch.x = event.getX(newPointerIndex)
                    touch.y = event.getY(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)
                }
            }

            MotionEvent.ACTION_MOVE -> { //Move pointer
                try {
                    // findPointerIndex returns -1 when the active pointer is missing from this
                    // event, and getX then throws, which sends control to the catch.
                    val pointerIndex = event.findPointerIndex(activePointerId)
                    val x = event.getX(pointerIndex)
                    val y = event.getY(pointerIndex)
                    if (!isScaling && zoomScale > 1f) {
                        // The drag delta is added to the old translation and clamped: touch.x 500,
                        // x 480 and pan.x -100 give -120.
                        pan.x = clampTranslation(x - touch.x + pan.x, zoomScale, bounds.x)
                        pan.y = clampTranslation(y - touch.y + pan.y, zoomScale, bounds.y)
                    }
                    invalidate()
                    touch.x = x
                    touch.y = y
                } catch (e: Throwable) {
                    // The fallback reads the first pointer, and the -1 check skips panning when no
                    // ACTION_DOWN has come since the last gesture ended.
                    val x = event.getX()
                    val y = event.getY()
                    if (!isScaling && zoomScale > 1f && touch.x != -1f) {
                        pan.x = clampTranslation(x - touch.x + pan.x, zoomScale, bounds.x)
                        pan.y = clampTranslation(y - touch.y + pan.y, zoomScale, bounds.y)
                    }
                    invalidate()
                    touch.x = x
                    touch.y = y
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> { //Gesture ended: forget the active pointer.
                activePointerId = MotionEvent.INVALID_POINTER_ID
                touch.x = -1f
                touch.y = -1f
            }
        }
        // The event counts as consumed if the base class or either detector handled it.
        return super.onTouchEvent(event) || scaled || flinged
    }

    companion object {

        private val initialState = 0

        // While zoomed in, keeps the translation between the given bound and 0
        private fun clampTranslation(value: Float, scale: Float, bound: Float): Float =
            when (scale > 1f) {
                // With bound -1080, 50 becomes 0, -1200 becomes -1080 and -500 is unchanged.
                true -> when {
                    value > 0f -> 0f
                    value < bound -> bound
                    else -> value
                }
                false -> value
            }
    }
}
