/*
 * Adds pinch zoom and panning to a vertical RecyclerView by drawing every child through one
 * transform held in mTranX, mTranY and mScaleFactor. Each touch goes to the scale and gesture
 * detectors. It then pans the zoomed content, clamped to the view, before RecyclerView scrolls.
 * resetScale and animateScale change the scale while a focus point stays fixed on screen. A scroll
 * listener, attached only while in a window, sums vertical scroll into the bookmark and reports
 * edges and positions to the listener.
 */
package com.lorvarix.comics.view.comic.viewer.scroll

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zoom.AnimatorEndListener
import zoom.AnimatorUpdateListener
import zoom.GestureListener
import zoom.ScaleGestureListener
import zoom.ZoomTarget

class ScrollComicViewerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RecyclerView(/* context = */ context, /* attrs = */ attrs, /* defStyleAttr = */ 0), ZoomTarget {
    /**
     * While true, resetScale does nothing and finger moves do not pan.
     */
    var scaling = false
    var touchZoomEnabled = true

    /**
     * View size minus scaled size: a 1000 px wide view at scale 2 gives -1000.
     */
    var mMaxTranX = 0f
    var mMaxTranY = 0f
    var mViewWidth = 0f
    var mViewHeight = 0f
    /**
     * A content point p is drawn at p × mScaleFactor + mTranX.
     */
    var mTranX = 0f
    var mTranY = 0f
    var mScaleFactor = 1.0f
    var mMaxScaleFactor = 3f
    var mMidScaleFactor = 1.75f
    var mMinScaleFactor = 0.5f
    var mDefaultScaleFactor = 1.0f
    /**
     * Content point that animateScale keeps at the same screen position while the scale changes.
     */
    var mScaleCenterX = 0f
    var mScaleCenterY = 0f
    private var animationDuration: Int = 300
    private var activePointerId = -1
    /**
     * Set to -1 when a gesture ends, which keeps the fallback branch in onTouchEvent from panning
     * with a stale delta.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private var scaleAnimator: ValueAnimator? = null

    private var listener: ScrollComicViewerListener? = null
    private val scaleDetector: ScaleGestureDetector by lazy(ScaleGestureListener(this))
    private val gestureDetector: GestureDetector by lazy(GestureListener(this))

    private val bookmarkTracker = ScrollTracker()
    /**
     * Pixels scrolled from the top; setting it scrolls to item 0 shifted up by that many pixels,
     * and later scrolling adds to the new value.
     */
    var bookmark: Int
        get() = bookmarkTracker.offset
        set(value) {
            bookmarkTracker.offset = value
            (layoutManager as? LinearLayoutManager)?.let { manager ->
                manager.scrollToPositionWithOffset(0, -bookmarkTracker.offset)
            }
        }

    fun setScrollComicViewerListener(listener: ScrollComicViewerListener) {
        this.listener = listener
    }

    override fun resetScale(animate: Boolean): Boolean {
        if (scaling || mScaleFactor == mDefaultScaleFactor) {
            return false
        }

        // The point the current transform leaves in place, since p × s + t = p gives p = -t / (s -
        // 1): at scale 2 with mTranX -300 it is 300.
        val focusX: Float = -mTranX / (mScaleFactor - 1)
        val focusY: Float = -mTranY / (mScaleFactor - 1)

        mScaleCenterX = focusX
        mScaleCenterY = focusY

        if (animate) {
            animateScale(mScaleFactor, mDefaultScaleFactor)
        } else {
            mMaxTranX = mViewWidth - mViewWidth * mDefaultScaleFactor
            mMaxTranY = mViewHeight - mViewHeight * mDefaultScaleFactor

            // From scale 2 and mTranX -300 back to 1 this gives -300 + 300 = 0; the clamp still
            // sees the old scale, so it only applies when that scale was above 1.
            val scaleFactorDiff = mDefaultScaleFactor - mScaleFactor

            val translations = clampTranslation(
                    mTranX - (scaleFactorDiff * focusX),
                    mTranY - (scaleFactorDiff * focusY))

            mScaleFactor = mDefaultScaleFactor
            mTranX = translations[0]
            mTranY = translations[1]
        }
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Translating before scaling keeps the offset in screen pixels instead of multiplying it
        // by the zoom.
        canvas?.save()
        canvas?.translate(/* dx = */ mTranX, /* dy = */ mTranY)
        canvas?.scale(/* sx = */ mScaleFactor, /* sy = */ mScaleFactor)
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(bookmarkTracker)
    }

    override fun onDetachedFromWindow() {
        removeOnScrollListener(bookmarkTracker)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mViewWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        mViewHeight = View.MeasureSpec.getSize(heightMeasureSpec).toFloat()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!touchZoomEnabled) {
            return super.onTouchEvent(ev)
        }

        var result = scaleDetector.onTouchEvent(ev)
        // The gesture detector is on the left of || so it still runs when the scale detector
        // already took the event.
        result = gestureDetector.onTouchEvent(ev) || result

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                var pointerIndex = ev.actionIndex
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)

                lastTouchX = x
                lastTouchY = y
                activePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex: Int
                var x: Float
                var y: Float
                try {
                    // findPointerIndex returns -1 once the tracked pointer is gone, and getX then
                    // throws, sending this move to the catch block.
                    pointerIndex = ev.findPointerIndex(activePointerId)
                    x = ev.getX(pointerIndex)
                    y = ev.getY(pointerIndex)
                    // Pans only while zoomed in and not mid-pinch, keeping each translation
                    // between its mMaxTran bound and 0.
                    if (!scaling && mScaleFactor > 1.0f) {
                        val dx = x - lastTouchX
                        val dy = y - lastTouchY

                        mTranX += dx
                        mTranY += dy

                        val translations = clampTranslation(mTranX, mTranY)

                        mTranX = translations[0]
                        mTranY = translations[1]
                    }

                } catch (ex: Exception) {
                    // Falls back to the primary pointer and skips panning while lastTouchX still
                    // holds the -1 left by a finished gesture.
                    x = ev.x
                    y = ev.y
                    if (!scaling && mScaleFactor > 1.0f && lastTouchX != -1f) {
                        val dx = x - lastTouchX
                        val dy = y - lastTouchY

                        mTranX += dx
                        mTranY += dy

                        val translations = clampTranslation(mTranX, mTranY)

                        mTranX = translations[0]
                        mTranY = translations[1]
                    }
                }

                invalidate()

                lastTouchX = x
                lastTouchY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                activePointerId = -1
                lastTouchX = -1f
                lastTouchY = -1f
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)

                // the tracked pointer went up, so continue with the other one
                if (pointerId == activePointerId) {
                    // Tracks the other of the first two pointers and restarts from its position,
                    // so the pan does not jump.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
            }
        }

        // RecyclerView still gets every event, so list scrolling works alongside the zoom
        // gestures.
        return super.onTouchEvent(ev) || result
    }

    /**
     * At a scale of 1 or below the values come back unchanged; above it each axis stays between
     * its mMaxTran bound and 0, so the scaled content keeps covering the view.
     */
    fun clampTranslation(x: Float, y: Float): FloatArray {
        // Translations are only clamped while zoomed in
        if (mScaleFactor <= 1.0f) {
            return floatArrayOf(x, y)
        }

        @Suppress("NAME_SHADOWING") var x = x
        @Suppress("NAME_SHADOWING") var y = y

        if (x > 0) {
            x = 0f
        } else if (x < mMaxTranX) {
            x = mMaxTranX
        }

        if (y > 0) {
            y = 0f
        } else if (y < mMaxTranY) {
            y = mMaxTranY
        }

        return floatArrayOf(x, y)
    }

    private fun animateScale(startScale: Float, newScale: Float) {
        if (scaleAnimator == null) {
            scaleAnimator = ValueAnimator().apply {
                interpolator = DecelerateInterpolator()
            }
            scaleAnimator!!.addUpdateListener(AnimatorUpdateListener(this))
            scaleAnimator!!.addListener(AnimatorEndListener(this))
        }

        // A request made while an animation runs is dropped instead of restarting it.
        if (scaleAnimator!!.isRunning) {
            return
        }

        mMaxTranX = mViewWidth - mViewWidth * newScale
        mMaxTranY = mViewHeight - mViewHeight * newScale

        val startTransX = mTranX
        val startTransY = mTranY
        // From scale 1 to 2 about centre 500 in a 1000 px view the end translation is -500, so the
        // centre still draws at 500 × 2 - 500 = 500; clamping again uses the current mScaleFactor.
        val scaleFactorDiff = newScale - startScale

        val translations = clampTranslation(
                startTransX - (scaleFactorDiff * mScaleCenterX),
                startTransY - (scaleFactorDiff * mScaleCenterY))

        val endTransX = translations[0]
        val endTransY = translations[1]

        // These names are the keys under which the animator exposes each value through
        // getAnimatedValue.
        val scaleHolder = PropertyValuesHolder.ofFloat("scale", startScale, newScale)
        val transXHolder = PropertyValuesHolder.ofFloat("tranX", startTransX, endTransX)
        val transYHolder = PropertyValuesHolder.ofFloat("tranY", startTransY, endTransY)

        scaleAnimator?.setValues(scaleHolder, transXHolder, transYHolder)
        scaleAnimator?.duration = animationDuration.toLong()

        scaleAnimator?.start()
    }

    inner class ScrollTracker : RecyclerView.OnScrollListener() {
        var offset = DEFAULT_OFFSET
        /**
         * The bottom edge is checked first, so content too short to scroll is reported as ended
         * with directionChange true.
         */
        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            if (!view.canScrollVertically(1)) {
                listener?.onScrollChanged(directionChange = true)
                listener?.onEdgeStateChanged(isEnded = true)
            } else if (!view.canScrollVertically(-1)) {
                listener?.onScrollChanged(directionChange = false)
                listener?.onEdgeStateChanged(isEnded = true)
            } else {
                listener?.onScrollChanged(directionChange = false)
                listener?.onEdgeStateChanged(isEnded = false)
            }
        }
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Sums every vertical delta, which gives the distance from the top as long as the
            // offset began at the top.
            offset += dy
            // The position falls back to 0 only when the layout manager is not a
            // LinearLayoutManager, and a fresh State is passed instead of the list's own.
            listener?.onPageScrolled((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0, adapter?.itemCount ?: 0, RecyclerView.State())
        }
    }

    interface ScrollComicViewerListener {
        /**
         * Each method has an empty default body, so a listener overrides only what it needs.
         */
        fun onScrollChanged(directionChange: Boolean = false, offset: Int = -1) {}
        fun onReset() {}
        fun onEdgeStateChanged(isEnded: Boolean) {}
        fun onPageScrolled(currentPosition: Int, totalCount: Int, status: RecyclerView.State) {}
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
