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
import android.graphics.PointF
import viewer.RecyclerViewSize
import com.lorvarix.library.data.core.comic.ComicReferer
import app.scroll2.AutoScroller
import episode.list.ContentsScrollListener
import episode.list.GestureDetectorSupplier
import episode.list.ScrollAnimatorSupplier
import ui.gesture.GestureType
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel

/**
 * Draws its items shifted by translation and scaled by scale, and pans them with a one-finger
 * drag only while zoomed in past 1.
 */
class ComicEpisodeContentsScrollRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    var gestureLocked: Boolean = false

    /**
     * What the episode on screen is: the scroll viewer's fragment sets these from its view models
     * (where the episode was opened from, its age rating, alias and title).
     */
    var referer: ComicReferer? = null
    var ageRating: Int? = null
    var aliasName: String? = null
    var episodeName: String? = null

    val viewportSize = RecyclerViewSize().apply { width = 0f; height = 0f }
    val translation = PointF()
    val translationLimit = PointF()
    var scale = 1f
    val translationStep = PointF()
    // Scale at the start of a pinch
    var minScale = 1f

    var singleTapListener: ((MotionEvent?) -> Unit)? = null
    var edgeListener: ((Boolean, Boolean) -> Unit)? = null
    var firstVisibleIndexListener: ((Int) -> Unit)? = null
    var scrollStateListener: (Int) -> Unit = {}
    var scrollEndedListener: () -> Unit = {}
    private var zoomChangedListener: ((GestureType, Float, Float) -> Unit)? = null

    // Auto-scroll: the frame loop, whether it is posted, and whether a drag paused it
    @JvmField val frameCallback = AutoScroller(this)
    var isFrameRequested = false

    /** True while the auto-scroll frame loop is posted (setTargetScale starts it, a drag stops it). */
    val autoScrolling: Boolean
        get() = isFrameRequested
    var isInteracting = false
    // The auto-scroll speed last asked for
    val targetScale: Float get() = frameCallback.speed

    private val scaleAnimator : ValueAnimator by lazy { ScrollAnimatorSupplier(this, 0).invoke() as ValueAnimator }
    private val scaleDetector : ScaleGestureDetector by lazy { GestureDetectorSupplier(context, this, 0).invoke() as ScaleGestureDetector }
    private val gestureDetector : GestureDetector by lazy { GestureDetectorSupplier(context, this, 1).invoke() as GestureDetector }
    /**
     * Conflated, so a send never suspends and only the latest pending signal is kept.
     */
    val eventChannel : Channel<Pair<Int, Int>> = Channel(Channel.CONFLATED)
    private val scrollListener : ContentsScrollListener by lazy { ScrollAnimatorSupplier(this, 1).invoke() as ContentsScrollListener }
    private var activePointerId = -1
    private val lastTouch = PointF()

    fun resetScrollFlags() {
        scrollListener.apply {
            atTop = false
            atBottom = false
        }
    }

    /**
     * Returns false while pinching or when already at scale 1, so the caller can handle the event
     * some other way.
     */
    fun animateZoomReset() : Boolean {
        if (!gestureLocked && scale != 1f) {
            // Pan ratio that brings the translation back to 0 when the scale reaches 1
            val x = -translation.x
            val y = -translation.y
            val diffScale = scale - 1f
            // Example: scale 2 and translation.x -300 give translationStep.x 300. animateScale then
            // uses diffScale -1, aiming for -300 - 300 × -1 = 0.
            translationStep.apply { this.x = x / diffScale; this.y = y / diffScale }
            animateScale(scale, 1f)
            return true
        } else {
            return false
        }
    }

    fun animateScale(from: Float, to: Float) {
        // Calls made while an animation is running are dropped. Example: height 2000 and a target
        // of 1.5 give a bound of -1000 for y.
        if (!scaleAnimator.isRunning) {
            // Lowest translation that keeps the content covering the view at the target scale
            translationLimit.x = viewportSize.width - viewportSize.width * to
            translationLimit.y = viewportSize.height - viewportSize.height * to
            val diffScale = to - from
            val x = translation.x
            val y = translation.y
            scaleAnimator.setValues(
                PropertyValuesHolder.ofFloat("scale", from, to),
                PropertyValuesHolder.ofFloat("tranX", x, clampTranslation(x - translationStep.x * diffScale, to, translationLimit.x)),
                PropertyValuesHolder.ofFloat("tranY", y, clampTranslation(y - diffScale * translationStep.y, to, translationLimit.y))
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
        canvas.scale(scale, scale)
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

    fun setOnScrolledToEdge(onScrolledToEdge: (Boolean, Boolean) -> Unit) {
        this.edgeListener = onScrolledToEdge
    }

    fun setOnSingleTapConfirmed(onSingleTapConfirmed: (MotionEvent?) -> Unit) {
        this.singleTapListener = onSingleTapConfirmed
    }

    fun setOnFirstVisibleIndexChanged(listener: (Int) -> Unit) {
        firstVisibleIndexListener = listener
    }

    fun setOnZoomChanged(listener: (GestureType, Float, Float) -> Unit) {
        zoomChangedListener = listener
    }

    fun setOnScrollStateChangedListener(listener: (Int) -> Unit) {
        scrollStateListener = listener
    }

    fun setOnScrollEndedListener(listener: () -> Unit) {
        scrollEndedListener = listener
    }

    /**
     * Sets the auto-scroll speed and starts the frame loop unless it is already posted; the scroll
     * listener calls this again with the same speed when a drag that paused auto-scroll ends.
     */
    fun setTargetScale(speed: Float) {
        frameCallback.speed = speed
        if (!isFrameRequested) {
            isFrameRequested = true
            frameCallback.running = true
            frameCallback.lastFrameTime = 0L
            frameCallback.choreographer.postFrameCallback(frameCallback)
        }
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
        // The spec size is stored before layout because translationLimit is derived from it.
        viewportSize.width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewportSize.height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bounds = translationLimit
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
                    if (!gestureLocked && scale > 1f) {
                        pan.x = clampTranslation(x - touch.x + pan.x, scale, bounds.x)
                        pan.y = clampTranslation(y - touch.y + pan.y, scale, bounds.y)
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
                    if (!gestureLocked && scale > 1f && touch.x != -1f) {
                        pan.x = clampTranslation(x - touch.x + pan.x, scale, bounds.x)
                        pan.y = clampTranslation(y - touch.y + pan.y, scale, bounds.y)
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

        @JvmField val initialFlag = 0

        // Changes of 0.01 or less are not reported, as in the page layout.
        fun notifyZoomChanged(target: ComicEpisodeContentsScrollRecyclerView, type: GestureType, previous: Float, current: Float) {
            if (abs(current - previous) <= 0.01f) return
            target.zoomChangedListener?.invoke(type, previous, current)
        }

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
