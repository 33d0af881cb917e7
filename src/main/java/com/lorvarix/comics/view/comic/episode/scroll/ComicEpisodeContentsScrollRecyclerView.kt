package com.lorvarix.comics.view.comic.episode.scroll

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.graphics.PointF as OffsetVector
import viewer.RecyclerViewSize
import viewer.ScrollListener
import viewer.ViewProvider
import viewer.RecyclerDetectorProvider
import listener.OnFlingListener
import kotlinx.coroutines.channels.Channel

/**
 * Draws its items shifted by translation and scaled by zoomScale, and pans them with a one-finger
 * drag only while zoomed in past 1.
 */
class ComicEpisodeContentsScrollRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    var isScaling: Boolean = false

    private val viewSize = RecyclerViewSize().apply { width = 0f; height = 0f }
    val translation = OffsetVector()
    private val translationBounds = OffsetVector()
    private var zoomScale = 1f
    private val panRatio = OffsetVector()

    private var onSingleTapListener: ((MotionEvent?) -> Boolean)? = null
    private var onScrolledToEdgeListener : OnFlingListener? = null

    private val scaleAnimator : ValueAnimator by lazy(ViewProvider<ValueAnimator>(this, 0))
    private val scaleDetector : ScaleGestureDetector by lazy(RecyclerDetectorProvider<ScaleGestureDetector>(context, this, 0))
    private val gestureDetector : GestureDetector by lazy(RecyclerDetectorProvider<GestureDetector>(context, this, 1))
    /**
     * Conflated, so a send never suspends and only the latest pending signal is kept.
     */
    val eventChannel : Channel<Unit> = Channel(Channel.CONFLATED)
    private val scrollListener : ScrollListener by lazy(ViewProvider<ScrollListener>(this, 1))
    private var activePointerId = -1
    private val lastTouch = OffsetVector()

    fun resetScrollListener() {
        scrollListener.apply {
            isScrollUp = false
            isScrollDown = false
        }
    }

    /**
     * Returns false while pinching or when already at scale 1, so the caller can handle the event
     * some other way.
     */
    fun resetZoom() : Boolean {
        if (!isScaling && zoomScale != 1f) {
            // Pan ratio that brings the translation back to 0 when the scale reaches 1
            val x = -translation.x
            val y = -translation.y
            val diffScale = zoomScale - 1f
            // Example: zoomScale 2 and translation.x -300 give panRatio.x 300. animateZoom then
            // uses diffScale -1, aiming for -300 - 300 × -1 = 0.
            panRatio.apply { this.x = x / diffScale; this.y = y / diffScale }
            animateZoom(zoomScale, 1f)
            return true
        } else {
            return false
        }
    }

    fun animateZoom(from: Float, to: Float) {
        // Calls made while an animation is running are dropped. Example: height 2000 and a target
        // of 1.5 give a bound of -1000 for y.
        if (!scaleAnimator.isRunning) {
            // Lowest translation that keeps the content covering the view at the target scale
            translationBounds.x = viewSize.width - viewSize.width * to
            translationBounds.y = viewSize.height - viewSize.height * to
            val diffScale = to - from
            val x = translation.x
            val y = translation.y
            scaleAnimator.setValues(
                PropertyValuesHolder.ofFloat("scale", from, to),
                PropertyValuesHolder.ofFloat("tranX", x, clampTranslation(x - panRatio.x * diffScale, zoomScale, translationBounds.x)),
                PropertyValuesHolder.ofFloat("tranY", y, clampTranslation(y - diffScale * panRatio.y, zoomScale, translationBounds.y))
            )
            scaleAnimator.duration = 300L
            scaleAnimator.start()
        }
    }

    /**
     * Translate comes before scale, so the translation is in screen pixels; save and restore keep
     * the transform off later drawing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translation.x, translation.y)
        canvas.scale(zoomScale, zoomScale)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    val lastVisibleItemPosition : Int?
        get() {
            val manager = (layoutManager as? LinearLayoutManager) ?: return null
            // Null when the layout manager is not linear or no item is visible.
            return manager.findLastVisibleItemPosition().takeIf { it > RecyclerView.NO_POSITION }
        }

    val firstVisibleItemPosition : Int?
        get() {
            val manager = (layoutManager as? LinearLayoutManager) ?: return null
            return manager.findFirstVisibleItemPosition().takeIf { it > RecyclerView.NO_POSITION }
        }

    val lastCompletelyVisibleItemPosition : Int?
        get() {
            val manager = (layoutManager as? LinearLayoutManager) ?: return null
            // When no item is fully visible, such as one taller than the viewport, this falls back
            // to the last partly visible item.
            return manager.findLastCompletelyVisibleItemPosition().takeIf { it > RecyclerView.NO_POSITION } ?: lastVisibleItemPosition
        }

    fun setOnScrolledToEdge(onScrolledToEdge: OnFlingListener) {
        this.onScrolledToEdgeListener = onScrolledToEdge
    }

    fun setOnSingleTapConfirmed(onSingleTapConfirmed: (MotionEvent?) -> Boolean) {
        this.onSingleTapListener = onSingleTapConfirmed
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scroll listener is registered only while attached; onDetachedFromWindow removes it.
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // A closed channel cannot be reopened.
        eventChannel.close(null)
        removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is stored before layout because translationBounds is derived from it.
        viewSize.width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewSize.height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bounds = translationBounds
        val pan = translation
        // Both detectors see every event, and either one can mark it as consumed.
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
                    val pointerIndex = event.findPointerIndex(activePointerId)
                    val x = event.getX(pointerIndex)
                    val y = event.getY(pointerIndex)
                    // Example: lastTouch.y 400, new y 380 and pan.y -100 give -120, which is kept
                    // between the bound and 0.
                    if (!isScaling && zoomScale > 1f) {
                        pan.x = clampTranslation(x - touch.x + pan.x, zoomScale, bounds.x)
                        pan.y = clampTranslation(y - touch.y + pan.y, zoomScale, bounds.y)
                    }
                    // The view is redrawn because the translation is applied only in dispatchDraw.
                    invalidate()
                    touch.x = x
                    touch.y = y
                } catch (e: Throwable) {
                    val x = event.getX()
                    val y = event.getY()
                    // A lastTouch of -1 means no gesture is being tracked, so no pan is computed
                    // from it.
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
                // -1 is the value of MotionEvent.INVALID_POINTER_ID.
                activePointerId = -1
                touch.x = -1f
                touch.y = -1f
            }
        }
        return super.onTouchEvent(event) || scaled || flinged
    }

    companion object {

        private val defaultState = 0

        // While zoomed in, keeps the translation between the given bound and 0
        private fun clampTranslation(value: Float, scale: Float, bound: Float): Float =
            when (scale > 1f) {
                true -> when {
                    value > 0f -> 0f
                    value < bound -> bound
                    else -> value
                }
                false -> value
            }
    }

}
