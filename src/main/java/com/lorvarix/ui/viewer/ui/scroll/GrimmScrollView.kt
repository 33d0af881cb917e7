/*
 * Shows a vertical RecyclerView that can be pinch-zoomed and panned by drawing its children
 * through a canvas translation and scale, leaving their layout unchanged. Touch events go to scale
 * and gesture detectors built by outside factories, while this class tracks the active pointer and
 * pans the zoomed content within limits set by the last reset or animation. Zoom changes run
 * through animateScale, whose listeners receive this view, and resetScale returns to the default
 * scale. A scroll listener reports top or bottom edges to the hosting context and keeps a running
 * vertical offset that backs bookmark.
 */
package com.lorvarix.ui.viewer.ui.scroll

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.presentation.viewer.ChapterNavigator
import app.core.presentation.viewer.ShowPickBannerEvent
import app.core.presentation.viewer.ViewerEventHandler
import app.core.presentation.viewer.widget.scroll.GestureDetectorFactory
import app.core.presentation.viewer.widget.scroll.ScaleAnimatorListener
import app.core.presentation.viewer.widget.scroll.ScaleDetectorFactory
import app.core.presentation.viewer.widget.scroll.ScaleUpdateListener
import app.core.presentation.viewer.widget.scroll.ZoomControl

class GrimmScrollView(
        context: Context,
        attributeSet: AttributeSet?
): RecyclerView(context, attributeSet, 0), ZoomControl {

    var mViewWidth = 0f
    var mViewHeight = 0f

    /**
     * Canvas translation in screen pixels; when zoomed in it stays between mMaxTranX/mMaxTranY and
     * 0.
     */
    var mTranX = 0f
    var mTranY = 0f

    /**
     * Set to -1 after an up or cancel, which the fallback move path reads as no previous touch.
     */
    var lastTouchX = 0f
    var lastTouchY = 0f

    var scaling = false
    lateinit var scaleAnimator: ValueAnimator
    var mScaleCenterX = 0f
    var mScaleCenterY = 0f
    /**
     * Negative limits equal to size times (1 - scale), so 1080 wide at scale 2 gives -1080.
     */
    var mMaxTranX = 0f
    var mMaxTranY = 0f

    var notifyScrollEnd = false

    fun setNotifyScrollEndEnabled(enabled: Boolean) {
        notifyScrollEnd = enabled
    }

    var mScaleFactor = 1.0f

    var activePointerId = MotionEvent.INVALID_POINTER_ID
    private val scaleDetector: ScaleGestureDetector by lazy(ScaleDetectorFactory(this))
    private val gestureDetector: GestureDetector by lazy(GestureDetectorFactory(this))

    inner class ScrollListener : RecyclerView.OnScrollListener() {

        var totalDy = 0

        // The bottom check runs first, so a list too short to scroll either way counts as the
        // bottom. Either edge reports onScrollEnd(true), but the banner is shown only at the
        // bottom.
        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            when {
                !view.canScrollVertically(1) -> {
                    if (notifyScrollEnd) {
                        (context as? ViewerEventHandler)?.handleEvent(ShowPickBannerEvent(true))
                    }
                    (context as? ChapterNavigator)?.onScrollEnd(true)
                }
                !view.canScrollVertically(-1) -> {
                    if (notifyScrollEnd) {
                        (context as? ViewerEventHandler)?.handleEvent(ShowPickBannerEvent(false))
                    }
                    (context as? ChapterNavigator)?.onScrollEnd(true)
                }
                else -> {
                    if (notifyScrollEnd) {
                        (context as? ViewerEventHandler)?.handleEvent(ShowPickBannerEvent(false))
                    }
                    (context as? ChapterNavigator)?.onScrollEnd(false)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Sum of every dy since construction or the last bookmark assignment, which is what
            // bookmark reports.
            totalDy += dy
        }
    }

    val scrollListener = ScrollListener()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached to a window, and removed before super detaches.
        this.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        this.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        mViewWidth = MeasureSpec.getSize(widthSpec).toFloat()
        mViewHeight = MeasureSpec.getSize(heightSpec).toFloat()
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With scaling off, touches go straight to normal RecyclerView handling.
        if (!scalingEnabled) {
            return super.onTouchEvent(ev)
        }

        var handled = scaleDetector.onTouchEvent(ev)
        // The gesture detector runs even when the scale detector handled the event, because it
        // sits left of the ||.
        handled = gestureDetector.onTouchEvent(ev) || handled

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val pointerIndex = ev.actionIndex
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)

                lastTouchX = x
                lastTouchY = y

                activePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                try {
                    // If the tracked pointer is gone, findPointerIndex returns -1 and getX throws,
                    // so the catch branch uses the event's first pointer instead.
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    val x = ev.getX(pointerIndex)
                    val y = ev.getY(pointerIndex)

                    // Panning applies only between pinches and while zoomed past 1; the finger
                    // delta moves the translation one to one and is then clamped.
                    if (!scaling && (mScaleFactor > 1)) {
                        val dx = x - lastTouchX
                        val dy = y - lastTouchY
                        mTranX += dx
                        mTranY += dy

                        clampTranslation()
                    }

                    invalidate()

                    lastTouchX = x
                    lastTouchY = y
                } catch (e : Exception) {
                    val x = ev.x
                    val y = ev.y

                    // A lastTouchX of -1 means the previous gesture ended, so no delta is taken
                    // from it.
                    if (!scaling && (mScaleFactor > 1) && (lastTouchX != -1f)) {
                        val dx = x - lastTouchX
                        val dy = y - lastTouchY
                        mTranX += dx
                        mTranY += dy

                        clampTranslation()
                    }

                    invalidate()

                    lastTouchX = x
                    lastTouchY = y
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                lastTouchX = -1f
                lastTouchY = -1f
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)

                if (pointerId == activePointerId) {
                    // When the active pointer lifts, tracking moves to index 1 if index 0 left,
                    // otherwise to index 0.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
            }
        }

        // RecyclerView still gets every event, so vertical scrolling works alongside zoom and pan.
        return super.onTouchEvent(ev) || handled
    }

    var mMaxScaleFactor: Float = 3.0f

    var mMidScaleFactor: Float = 1.75f

    var mMinScaleFactor: Float = 0.5f

    var mDefaultScaleFactor: Float = 1.0f

    var scalingEnabled: Boolean = true

    var animDuration: Int = 300

    /**
     * Acts only when no pinch is running and the scale differs from the default; the result says
     * whether a reset happened or started.
     */
    override fun resetScale(resetWithAni: Boolean): Boolean {
        if (!scaling && mScaleFactor != mDefaultScaleFactor) {
            // Recovers the fixed point of the zoom from tran = -(scale - 1) * centre, so scale 2
            // with mTranX -300 gives a centre of 300.
            mScaleCenterX = -mTranX / (mScaleFactor - 1f)
            mScaleCenterY = -mTranY / (mScaleFactor - 1f)
            if (resetWithAni) {
                animateScale(mScaleFactor, mDefaultScaleFactor)
            } else {
                mMaxTranX = mViewWidth - (mViewWidth * mDefaultScaleFactor)
                mMaxTranY = mViewHeight - (mViewHeight * mDefaultScaleFactor)

                // Keeping that centre fixed, -300 - (1 - 2) * 300 gives 0, which is then clamped
                // while mScaleFactor still holds the old scale.
                var newTranX = mTranX - (mDefaultScaleFactor - mScaleFactor) * mScaleCenterX
                var newTranY = mTranY - (mDefaultScaleFactor - mScaleFactor) * mScaleCenterY

                computeClamped(newTranX, newTranY).let { newTransArr ->
                    newTransArr.let { clampedArr ->
                        mScaleFactor = mDefaultScaleFactor
                        mTranX = clampedArr[0]
                        mTranY = clampedArr[1]
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

    fun animateScale(curScale: Float, endScale: Float) {
        if (!this::scaleAnimator.isInitialized) {
            scaleAnimator = ValueAnimator()
            scaleAnimator.interpolator = DecelerateInterpolator()
            scaleAnimator.addUpdateListener(ScaleUpdateListener(this))
            scaleAnimator.addListener(ScaleAnimatorListener(this))
        }

        // A call made while an animation is running is dropped, not queued.
        if (scaleAnimator.isRunning) {
            return
        }

        mMaxTranX = mViewWidth - (mViewWidth * endScale)
        mMaxTranY = mViewHeight - (mViewHeight * endScale)

        val startTranX = mTranX
        val startTranY = mTranY

        // The end translation keeps mScaleCenterX/Y fixed, so callers must set them first; zooming
        // from 1 to 2 about x = 400 moves tranX from 0 to -400.
        val endTranX = startTranX - (endScale - curScale) * mScaleCenterX
        val endTranY = startTranY - (endScale - curScale) * mScaleCenterY

        val (clampedEndTranX, clampedEndTranY) = computeClamped(endTranX, endTranY)

        // ValueAnimator exposes each value under these names through getAnimatedValue.
        val scaleHolder = PropertyValuesHolder.ofFloat("scale", curScale, endScale)
        val tranXHolder = PropertyValuesHolder.ofFloat("tranX", startTranX, clampedEndTranX)
        val tranYHolder = PropertyValuesHolder.ofFloat("tranY", startTranY, clampedEndTranY)

        scaleAnimator.setValues(scaleHolder, tranXHolder, tranYHolder)
        scaleAnimator.duration = animDuration.toLong()
        scaleAnimator.start()
    }

    fun clampTranslation() {
        val (newTranX, newTranY) = computeClamped(mTranX, mTranY)
        mTranX = newTranX
        mTranY = newTranY
    }

    // Keeps a zoomed-in translation between the maximum translation and zero
    fun computeClamped(x: Float, y: Float): FloatArray {
        // At scale 1 or below nothing is clamped; above it, with mMaxTranX at -1080, x = 50
        // becomes 0 and x = -1200 becomes -1080.
        return if (mScaleFactor <= 1f) {
            floatArrayOf(x, y)
        } else {
            var clampedX = x
            var clampedY = y

            if (clampedX > 0f) {
                clampedX = 0f
            } else if (clampedX < mMaxTranX) {
                clampedX = mMaxTranX
            }

            if (clampedY > 0f) {
                clampedY = 0f
            } else if (clampedY < mMaxTranY) {
                clampedY = mMaxTranY
            }

            floatArrayOf(clampedX, clampedY)
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.save()
        // Translating before scaling draws a child point p at tran + scale * p; only drawing
        // changes, not child layout.
        canvas?.translate(mTranX, mTranY)
        canvas?.scale(mScaleFactor, mScaleFactor)
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    var bookmark: Int
        get() = scrollListener.totalDy
        set(value) {
            // Scrolls item 0 to offset -value, so 1500 puts its top 1500 pixels above the view;
            // the scroll happens only with a LinearLayoutManager.
            scrollListener.totalDy = value
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, -scrollListener.totalDy)
        }
}
