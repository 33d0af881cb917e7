/*
 * Lets an app bar's response to nested scrolling be switched off through one flag. Each
 * nested-scroll callback reads scrollEnabled: while it is false, no nested scroll can start,
 * pre-scroll and scroll steps skip the stock handling so the bar stays put, and flings report they
 * were not consumed. While it is true, every call goes to AppBarLayout.Behavior unchanged.
 */
package com.lorvarix.comics.view.comic.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class ScrollBlockAppBarBehavior : AppBarLayout.Behavior {
    /**
     * Read on every callback, so a change takes effect from the next scroll event, even during a
     * gesture already under way.
     */
    var scrollEnabled: Boolean = true

    constructor() : super()

    /**
     * The (Context, AttributeSet) constructor is the one CoordinatorLayout calls when the behavior
     * is named in layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (scrollEnabled) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean = scrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)

    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean = scrollEnabled && super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if (scrollEnabled) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        }
    }
}
