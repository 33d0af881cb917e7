/*
 * Keeps a bottom-anchored child of a CoordinatorLayout in one of three states and slides it up or
 * down as nested vertical scrolls arrive. Each layout pass records the resting top (visibleTop)
 * and repositions the child to match the current state. During a nested pre-scroll, the child
 * moves by the scroll delta until its top reaches visibleTop plus its own height, and the behavior
 * consumes that distance. When the nearest RecyclerView inside the scroll target can no longer
 * scroll in the gesture's direction, a hidden child snaps back to visibleTop. Listeners learn of
 * shown or hidden changes through onVisibilityChanged.
 */
package com.lorvarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.properties.Delegates

class ViewerActionBehavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attributeSet) {
    enum class State {
        VISIBLE, INVISIBLE, SETTLING
    }

    private var viewRef: View? = null
    var allowed: Boolean = true
    private var visibleTop: Int = 0
    /**
     * The callback runs on every assignment, even when the value is unchanged, so repeated VISIBLE
     * or INVISIBLE writes notify again. SETTLING never notifies.
     */
    private val stateDelegate = Delegates.observable(State.VISIBLE, { _, _, newValue ->
        onVisibilityChanged?.let {
            when (newValue) {
                State.VISIBLE -> { it.invoke(true) }
                State.INVISIBLE -> { it.invoke(false) }
                else -> {}
            }
        }
    })

    var state: State by stateDelegate

    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    /**
     * Depth-first, pre-order search that returns the first RecyclerView found, which may be the
     * view itself. It returns null when no descendant is a RecyclerView.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) {
            return view
        }
        if (view is ViewGroup) {
            val group: ViewGroup = view
            var index = 0
            val count = group.childCount
            while (index < count) {
                val child = group.getChildAt(index)
                val target = this.findRecyclerView(child)
                if (target != null) {
                    return target
                }
                index += 1
            }
        }
        return null
    }

    /**
     * Does nothing unless the child is fully hidden, so a SETTLING child is left partly offset.
     */
    private fun showAndStopScroll(child: View, target: View?) {
        if (State.INVISIBLE != state) {
            return
        }

        state = State.VISIBLE
        // The relative offset moves the child's top exactly to visibleTop wherever it currently
        // sits. For example, top 1000 and visibleTop 880 give an offset of -120.
        ViewCompat.offsetTopAndBottom(child, visibleTop - child.top)

        target?.also {
            val view = this.findRecyclerView(it)
            if (view != null) {
                view.stopScroll()
            }
        }
    }

    /**
     * The parent lays the child out first, then this shifts it so that a relayout keeps the visual
     * state. A SETTLING child returns to the top it had before layout.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        this.viewRef = child
        val prevTop = child.top
        if (ViewCompat.getFitsSystemWindows(parent) && !child.fitsSystemWindows) {
            child.fitsSystemWindows = true
        }
        parent.onLayoutChild(child, layoutDirection)
        // For example, a parent 1000 tall and a child 120 tall give visibleTop 880. The value is
        // clamped at 0 when the child is taller than the parent.
        visibleTop = max(0, parent.height - child.height)
        var offset: Int = 0
        // Each offset is clamped at 0, so layout only ever pushes the child down from where the
        // parent placed it, never up.
        when (state) {
            State.VISIBLE -> {
                offset = max(0, visibleTop - child.top)
            }
            State.INVISIBLE -> {
                offset = max(0, parent.height - child.top)
            }
            State.SETTLING -> {
                offset = max(0, prevTop - child.top)
            }
        }
        child.offsetTopAndBottom(offset)
        return true
    }

    /**
     * Both branches grow child.top, moving the child downward, and report the moved distance in
     * consumed[1] so the scrolling view receives only the rest.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        var dyVar = dy
        when {
            dy < 0 -> { // scrolling up
                val recyclerView = this.findRecyclerView(target)
                // With no RecyclerView under the target, handleDy is false, so the child never
                // snaps back and only slides.
                val handleDy = recyclerView?.let {
                    !it.canScrollVertically(-1)
                } ?: false

                when {
                    handleDy -> showAndStopScroll(child, null)
                    !handleDy && State.INVISIBLE != state -> {
                        val topRemain = child.top
                        // Once the top reaches this value, the child sits just below visibleTop
                        // plus its height, which is the parent's bottom when the child fits.
                        val transYThreshold: Int = visibleTop + child.height
                        // move the view along with the scroll until it is pushed out below the parent
                        if (topRemain < transYThreshold) {
                            val potentialScrollTop = topRemain - dyVar
                            when {
                                potentialScrollTop >= transYThreshold -> {
                                    state = State.INVISIBLE
                                    // The consumed amount is trimmed so the child lands exactly on
                                    // the threshold. With top 900, threshold 1000 and dy -150,
                                    // dyVar becomes -100 and the child moves down 100.
                                    dyVar = topRemain - transYThreshold
                                    consumed[1] = dyVar
                                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                                }
                                else -> {
                                    state = State.SETTLING
                                    consumed[1] = dyVar
                                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                                }
                            }
                        }
                    }
                }
            }
            dy > 0 -> { // scrolling down
                val recyclerView = this.findRecyclerView(target)
                val handleDy = recyclerView?.let {
                    !it.canScrollVertically(1)
                } ?: false

                when {
                    handleDy -> showAndStopScroll(child, target)
                    !handleDy && State.INVISIBLE != state -> {
                        val topRemain = child.top
                        val transYThreshold = visibleTop + child.height
                        if (topRemain < transYThreshold) {
                            val potentialScrollTop = topRemain + dyVar
                            when {
                                potentialScrollTop >= transYThreshold -> {
                                    state = State.INVISIBLE
                                    // For example, top 950, threshold 1000 and dy 80 give consumed
                                    // 50. The top ends at 1000 and the remaining 30 goes to the
                                    // scrolling view.
                                    dyVar = transYThreshold - topRemain
                                    consumed[1] = dyVar
                                    ViewCompat.offsetTopAndBottom(child, consumed[1])
                                }
                                else -> {
                                    state = State.SETTLING
                                    consumed[1] = dyVar
                                    ViewCompat.offsetTopAndBottom(child, consumed[1])
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // The behavior joins a nested scroll only while allowed is true and bit value 2 is set in
        // the axes mask.
        return allowed && axes and 2 != 0
    }

    companion object {
        /**
         * Returns null when the view is not laid out with CoordinatorLayout params, has no
         * behavior, or has a behavior of another type.
         */
        fun fromView(view: View): ViewerActionBehavior? {
            var layoutParams = view.layoutParams
            if (layoutParams !is CoordinatorLayout.LayoutParams) {
                layoutParams = null
            }
            val params = layoutParams as CoordinatorLayout.LayoutParams?
            val behavior = params?.behavior
            return if (behavior != null) behavior as? ViewerActionBehavior else null
        }
    }
}
