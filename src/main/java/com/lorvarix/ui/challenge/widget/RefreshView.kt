/*
 * Draws a round spinner with a soft shadow and moves it inside a CoordinatorLayout as a pull-up
 * refresh control at the bottom of a scrolling list. The nested Behavior parks the view at
 * settleTop, near the parent's bottom, while INVISIBLE. When a touch scroll pushes past the end of
 * the first RecyclerView found under the scroll target, it switches to SETTLING and drags the view
 * up, fading it in and growing the arrow. Releasing at the top limit, or flinging fast enough,
 * plays a short animation through VISIBLE into REFRESH, and entering REFRESH calls onRefresh; any
 * other ending snaps the view back to INVISIBLE.
 */
package com.lorvarix.ui.challenge.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.lorvarix.comics.plus.R
import evaluator.RefreshTopEvaluator
import listener.RefreshTopUpdateListener
import kotlin.math.max
import kotlin.properties.Delegates

class RefreshView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    /**
     * Shown as the image; the Behavior sets its arrow, trim and rotation while dragging and starts
     * or stops it.
     */
    private val progress: CircularProgressDrawable

    init {
        // Starts fully transparent; the Behavior raises alpha as the view is dragged in.
        alpha = 0f

        val density = context.resources.displayMetrics.density
        // Glow width in pixels, 3.5dp; onMeasure adds it on every side.
        val glowSize = (density * 3.5f).toInt()
        val glow = ShapeDrawable(GlowShape(glowSize)).apply { paint.apply {
            // This resolves to the drawable's padding, which keeps the spinner inside the glow
            // ring.
            setPadding(glowSize, glowSize, glowSize, glowSize)
            // This resolves to the view, not the paint; a software layer is needed for
            // setShadowLayer to draw on a shape.
            setLayerType(View.LAYER_TYPE_SOFTWARE, this)
            color = context.getColor(R.color.lzc_colorBackground)
            setShadowLayer(glowSize.toFloat(), 0f, density * 1.75f, 0x1E000000)
        } }

        background = glow

        progress = CircularProgressDrawable(context).apply {
            setColorSchemeColors(context.getColor(R.color.lzc_colorAccent))
            setStyle(CircularProgressDrawable.DEFAULT)
        }
        setImageDrawable(progress)
    }

    /**
     * Ignores the parent's constraints: the content is forced to 40dp square, then the glow is
     * added on both sides. At density 2, 80px plus 2 × 7px gives 94×94.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = context.resources.displayMetrics.density
        val spec = run {
            val size = (density * 40).toInt()
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        }
        super.onMeasure(spec, spec)
        val inset = (density * 3.5f).toInt() * 2
        setMeasuredDimension(measuredWidth + inset, measuredHeight + inset)
    }

    /**
     * Draws a shadow disc at the full half-width and the filled circle inset by radius, centered
     * on the view's current size rather than the shape's bounds.
     */
    private inner class GlowShape(private val radius: Int) : OvalShape() {

        private val shadowPaint = Paint()

        init {
            updateShader(rect().width().toInt())
        }

        private fun updateShader(width: Int) {
            val center = (width / 2).toFloat()
            // The gradient is centered on the shape and reaches its last color at radius pixels;
            // CLAMP holds that color beyond it.
            shadowPaint.shader = RadialGradient(center, center, radius.toFloat(), intArrayOf(0x3D000000, 0), null, Shader.TileMode.CLAMP)
        }

        override fun draw(canvas: Canvas, paint: Paint) {
            val width = this@RefreshView.width
            val height = this@RefreshView.height
            val halfWidth = width / 2
            canvas.drawCircle(halfWidth.toFloat(), (height / 2).toFloat(), halfWidth.toFloat(), shadowPaint)
            canvas.drawCircle(halfWidth.toFloat(), (height / 2).toFloat(), (halfWidth - radius).toFloat(), paint)
        }

        override fun onResize(width: Float, height: Float) {
            super.onResize(width, height)
            // Recenters the gradient whenever the shape is resized.
            updateShader(width.toInt())
        }
    }

    class Behavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<RefreshView>(context, attributeSet) {

        var nestedScrollEnabled = true

        enum class State { REFRESH, VISIBLE, INVISIBLE, SETTLING }

        var onRefresh: (() -> Unit)? = null

        /**
         * Distance kept between the parent's bottom and settleTop, where the hidden view parks.
         */
        var topInset = 0

        // The names the challenge viewer sets them under.
        var isRefreshable by ::nestedScrollEnabled
        /**
         * Each alias reads and writes its target property, so isRefreshable, threshold and
         * listener always equal nestedScrollEnabled, topInset and onRefresh.
         */
        var threshold by ::topInset
        var listener by ::onRefresh

        /**
         * Set in onLayoutChild: refreshTop is one view height above settleTop, where layout holds
         * the view while refreshing, and refreshEnd is three heights above, the furthest a drag
         * can pull it.
         */
        var refreshTop = 0
        var refreshEnd = 0
        private var settleTop = 0

        /**
         * Every assignment of REFRESH calls onRefresh, even if the state was already REFRESH,
         * because the observer runs on each set.
         */
        var state: State by Delegates.observable(State.INVISIBLE) { _, _, newValue ->
            if (newValue == State.REFRESH) {
                onRefresh?.invoke()
            }
        }

        private var touchStartY = 0f

        /**
         * Only SETTLING and VISIBLE take over the touch stream; INVISIBLE records the touch's y as
         * the drag start, and REFRESH and VISIBLE clear it.
         */
        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: RefreshView, event: MotionEvent): Boolean {
            return when (state) {
                State.REFRESH -> {
                    touchStartY = 0f
                    false
                }

                State.VISIBLE -> {
                    touchStartY = 0f
                    true
                }

                // Keeps touchStartY so onTouchEvent can go on measuring the drag.
                State.SETTLING -> true

                State.INVISIBLE -> {
                    touchStartY = event.y
                    false
                }
            }
        }

        override fun onTouchEvent(parent: CoordinatorLayout, child: RefreshView, event: MotionEvent): Boolean {
            return when (state) {
                State.REFRESH -> false

                State.VISIBLE -> false

                State.INVISIBLE -> false

                State.SETTLING -> {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {}

                        MotionEvent.ACTION_MOVE -> {
                            // Positive when the finger moves up, which raises the view; the start
                            // point then moves to the current y so each move adds only its own
                            // distance.
                            val dragDy = (touchStartY - event.y).toInt()
                            dragBy(child, dragDy)
                            touchStartY = event.y
                        }

                        MotionEvent.ACTION_UP -> {
                            // The drag is clamped at refreshEnd, so this holds only when the view
                            // was pulled all the way up. With refreshEnd 700 and top 700 it
                            // refreshes; at 720 it snaps back.
                            val playIt = refreshEnd >= child.top
                            if (playIt) startRefreshing(child)
                            else moveTo(child, State.INVISIBLE)
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            moveTo(child, State.INVISIBLE)
                        }
                    }
                    true
                }
            }
        }

        override fun onLayoutChild(parent: CoordinatorLayout, child: RefreshView, layoutDirection: Int): Boolean {
            val oldTop = child.top
            if (parent.fitsSystemWindows && !child.fitsSystemWindows) {
                child.fitsSystemWindows = true
            }
            parent.onLayoutChild(child, layoutDirection)

            // Example: parent 1200 high, topInset 200 and child 100 give settleTop 1000,
            // refreshTop 900 and refreshEnd 700; each is floored at 0.
            settleTop = max(0, parent.height - topInset)
            refreshTop = max(0, settleTop - child.height)
            refreshEnd = max(0, settleTop - child.height * 3)
            // Reapplies the state's position after the parent's layout has reset the child;
            // offsets are floored at 0, so this only ever moves the view down.
            val offsetTop = when (state) {
                State.REFRESH -> max(0, refreshTop - child.top)
                State.VISIBLE, State.SETTLING -> max(0, oldTop - child.top)
                State.INVISIBLE -> max(0, settleTop - child.top)
            }.also {
                child.offsetTopAndBottom(it)
            }
            return true
        }

        /**
         * Joins only vertical nested scrolls, and none while nestedScrollEnabled is false.
         */
        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: RefreshView,
            directTargetChild: View,
            target: View,
            nestedScrollAxes: Int,
            type: Int
        ) = nestedScrollEnabled && nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: RefreshView,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int
        ) {
            // Momentum scrolls after a fling are ignored; only finger-driven scrolls drag the
            // view.
            if (type != ViewCompat.TYPE_TOUCH) return

            // consumed is never written, so the list still receives every scroll distance.
            when (state) {
                State.VISIBLE -> {
                    // no-op
                }

                State.INVISIBLE -> {
                    when {
                        dy < 0 -> moveTo(child, State.INVISIBLE)
                        dy > 0 -> {
                            // Counts as at the end only when a RecyclerView is found under the
                            // target and cannot scroll further down; with no RecyclerView it is
                            // never at the end.
                            val atEnd = target.findRecyclerView()?.canScrollVertically(1)?.not() ?: false
                            if (atEnd) {
                                // moveTo parks the view at settleTop first, so the drag starts
                                // from the hidden position.
                                moveTo(child, State.SETTLING)
                                dragBy(child, dy)
                            } else {
                                moveTo(child, State.INVISIBLE)
                            }
                        }
                    }
                }

                State.REFRESH, State.SETTLING -> {
                    // no-op
                }
            }
        }

        override fun onNestedFling(
            coordinatorLayout: CoordinatorLayout,
            child: RefreshView,
            target: View,
            velocityX: Float,
            velocityY: Float,
            consumed: Boolean
        ): Boolean {
            return when (state) {
                State.VISIBLE -> false

                State.INVISIBLE -> false

                State.REFRESH -> false

                State.SETTLING -> {
                    // Only a velocity above 1000 starts a refresh, and in SETTLING the fling is
                    // consumed either way.
                    val playIt = velocityY > 1000
                    if (playIt) {
                        startRefreshing(child)
                    } else {
                        moveTo(child, State.INVISIBLE)
                    }

                    true
                }
            }
        }

        /**
         * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the
         * first match among its children in child order; null for leaf views and empty groups.
         */
        private fun View.findRecyclerView(): RecyclerView? {
            return if (this is RecyclerView) this else {
                when (this) {
                    is ViewGroup -> {
                        val childCount = childCount
                        if (childCount == 0) {
                            null
                        } else {
                            var i = 0
                            var view: View? = null

                            while (true) {
                                val idx = i++
                                val child = getChildAt(idx)
                                val postOrChild = child.findRecyclerView()

                                when {
                                    postOrChild != null -> {
                                        view = postOrChild
                                        break
                                    }

                                    i < childCount -> continue
                                    else -> break
                                }
                            }

                            view as? RecyclerView
                        }
                    }

                    else -> {
                        null
                    }
                }
            }
        }

        /**
         * Linear progress from 0 at settleTop to 1 at targetTop, clamped outside that range. With
         * settleTop 1000 and targetTop 900, top 950 gives span -100 and 1 - (-50 / -100) = 0.5.
         */
        private fun progressFor(top: Int, targetTop: Int): Float {
            return when {
                top <= targetTop -> 1f
                top >= settleTop -> 0f
                else -> {
                    val stateTopSpan = targetTop - settleTop
                    1f - (targetTop.toFloat() - top) / stateTopSpan
                }
            }
        }

        /**
         * Uses the current state, so moveTo and startRefreshing assign state before resetting.
         */
        private fun alphaForState(progress: Float) =
            when (state) {
                State.REFRESH, State.VISIBLE -> 1f
                State.SETTLING -> progress
                State.INVISIBLE -> 0f
            }

        private fun dragBy(child: RefreshView, dragDy: Int) {
            // The position the view would reach; alpha and arrow are computed from it before
            // clamping.
            val top = child.top - dragDy
            val p = progressFor(top, refreshTop)
            child.alpha = alphaForState(p)

            val progress = child.progress.apply {
                setArrowEnabled(true)
            }

            // The arrow uses the full drag range up to refreshEnd: with settleTop 1000, refreshEnd
            // 700 and top 950, px is 1 - (-250 / -300) ≈ 0.17, so the trim covers about 0.13 of
            // the circle.
            val px = progressFor(top, refreshEnd)
            progress.setArrowScale(px)
            progress.setProgressRotation(px)
            progress.setStartEndTrim(0f, px * 0.8f)

            // Moves by the drag inside [refreshEnd, settleTop]; outside that range, pins the view
            // to the nearer limit.
            if (top >= refreshEnd && top <= settleTop) {
                child.offsetTopAndBottom(-dragDy)
            } else if (top < refreshEnd) {
                val dy = refreshEnd - child.top
                child.offsetTopAndBottom(dy)
            } else {
                val dy = settleTop - child.top
                child.offsetTopAndBottom(dy)
            }
        }

        private fun startRefreshing(child: RefreshView) {
            // Setting VISIBLE first keeps alpha at 1 and has touches intercepted while the
            // animation runs.
            state = State.VISIBLE
            resetProgress(child)
            child.progress.start()

            // After 100 ms the end listener sets REFRESH, which fires onRefresh through the state
            // observer.
            ValueAnimator.ofObject(RefreshTopEvaluator(this), 0).apply {
                duration = 100
                interpolator = DecelerateInterpolator()
                addUpdateListener(RefreshTopUpdateListener(child))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        state = State.REFRESH
                    }

                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                start()
            }
        }

        /**
         * Parks the view at settleTop whatever the requested state, after applying that state's
         * alpha.
         */
        private fun moveTo(child: RefreshView, state: State) {
            this.state = state

            resetProgress(child)

            val targetTop = settleTop
            val dy = targetTop - child.top
            child.offsetTopAndBottom(dy)
        }

        private fun resetProgress(child: RefreshView) {
            // alphaForState(0f) gives 0 for INVISIBLE and SETTLING and 1 for VISIBLE and REFRESH.
            child.alpha = alphaForState(0f)

            val progress = child.progress.apply {
                setArrowEnabled(false)
            }

            progress.setArrowScale(0f)
            progress.setProgressRotation(0f)
            progress.setStartEndTrim(0f, 0f)
            progress.stop()
        }

        companion object {
            /**
             * Null when the view's params are not CoordinatorLayout params or carry a different
             * behavior.
             */
            fun View.getBehavior(): Behavior? =
                (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? Behavior

            fun from(view: View): Behavior? = view.getBehavior()
        }
    }
}
