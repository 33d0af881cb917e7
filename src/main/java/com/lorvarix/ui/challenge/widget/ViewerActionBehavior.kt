/*
 * Slides a CoordinatorLayout child between its resting position, flush with the parent's bottom,
 * and a hidden position just below it, driven by vertical nested scrolls. onLayoutChild records
 * the child, computes collapsedOffset and reapplies the offset for the current state.
 * onNestedPreScroll moves the child down by the consumed scroll while the nested RecyclerView can
 * still scroll, and revealView snaps it back once that list reaches an end. Reaching VISIBLE or
 * INVISIBLE is reported through stateListener.
 */
package com.lorvarix.ui.challenge.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ViewerActionBehavior(context: Context, attributeSet: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attributeSet) {

    companion object {

        /**
         * Returns null unless the view's layout params are CoordinatorLayout params whose behavior
         * is a ViewerActionBehavior.
         */
        fun findBehavior(view: View): ViewerActionBehavior? {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
            return params?.let { it.behavior as? ViewerActionBehavior }
        }

    }

    enum class State { VISIBLE, INVISIBLE, SETTLING }

    var targetView: View? = null
    private var collapsedOffset = 0
    /**
     * afterChange runs on every assignment, including one that repeats the current value; SETTLING
     * is not reported.
     */
    private var state by object : ObservableProperty<State>(State.VISIBLE) {
        override fun afterChange(property: KProperty<*>, oldValue: State, newValue: State) {
            with(stateListener ?: return) {
                when (newValue) {
                    State.VISIBLE -> this(true)
                    State.INVISIBLE -> this(false)
                    else -> Unit
                }
            }
        }
    }

    var stateListener: ((Boolean) -> Unit)? = null
    var scrollEnabled = true

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        targetView = child
        val previous = child.top
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.fitsSystemWindows = true
        }
        parent.onLayoutChild(child, layoutDirection)
        collapsedOffset = max(0, parent.height - child.height)

        // Example: parent height 1000 and child height 200 give a collapsedOffset of 800. With the
        // child laid out at top 0, VISIBLE shifts it by 800, INVISIBLE shifts it by 1000 so it
        // sits fully below, and SETTLING restores the top from before this pass. max(0, …) keeps
        // the shift from moving the child upward.
        val offset = when (state) {
            State.VISIBLE -> max(0, collapsedOffset - child.top)
            State.INVISIBLE -> max(0, parent.height - child.top)
            State.SETTLING -> max(0, previous - child.top)
        }
        ViewCompat.offsetTopAndBottom(child, offset)
        return true
    }

    /**
     * Depth-first search returning the first RecyclerView met, the view itself included; the
     * return inside forEach leaves the whole function once a child yields a match.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        when (view) {
            is RecyclerView -> return view
            is ViewGroup -> {
                view.forEach { child ->
                    return findRecyclerView(child) ?: return@forEach
                }
            }
        }

        return null
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return scrollEnabled && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (dy < 0) {
            val recyclerView = findRecyclerView(target)
            // False when no RecyclerView is found under the target, so no reveal happens then.
            val isAtTopEnd = recyclerView?.canScrollVertically(-1)?.not() ?: false
            if (isAtTopEnd) {
                revealView(child, null)
            } else {
                if (!isAtTopEnd && State.INVISIBLE != state) {
                    val viewTop = child.top
                    val minY = collapsedOffset + child.height

                    // Movement is clamped at minY, the hidden top. With collapsedOffset 800 and
                    // height 200, minY is 1000. From top 800, a scroll of 50 in either direction
                    // gives SETTLING at 850. From top 980, only 20 is consumed and the child ends
                    // INVISIBLE at 1000.
                    if (viewTop < minY) {
                        consumed[1] = dy
                        state = if (minY <= viewTop - dy) {
                            consumed[1] = viewTop - minY
                            State.INVISIBLE
                        } else {
                            State.SETTLING
                        }
                        ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    }
                }
            }
        } else if (dy > 0) {
            val recyclerView = findRecyclerView(target)
            val isAtBottomEnd = recyclerView?.canScrollVertically(1)?.not() ?: false
            if (isAtBottomEnd) {
                revealView(child, target)
            } else {
                if (!isAtBottomEnd && State.INVISIBLE != state) {
                    val viewTop = child.top
                    val minY = collapsedOffset + child.height

                    if (viewTop < minY) {
                        consumed[1] = dy
                        state = if (minY <= viewTop + dy) {
                            consumed[1] = minY - viewTop
                            State.INVISIBLE
                        } else {
                            State.SETTLING
                        }
                        ViewCompat.offsetTopAndBottom(child, consumed[1])
                    }
                }
            }
        }
    }

    /**
     * Only acts from INVISIBLE; moves the child back so its top equals collapsedOffset.
     */
    private fun revealView(view: View, target: View?) {
        if (State.INVISIBLE != state) return
        state = State.VISIBLE
        ViewCompat.offsetTopAndBottom(view, collapsedOffset - view.top)
        target?.let { findRecyclerView(target)?.u0() }
    }
}
