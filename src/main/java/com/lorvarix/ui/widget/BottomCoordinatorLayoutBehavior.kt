/*
 * Slides a bottom child of a CoordinatorLayout off screen when the user scrolls down past the
 * child's height, and slides it back when they scroll up. onNestedPreScroll adds up the vertical
 * scroll in scrollOffset and starts hide or show. The showing and hiding flags stop a second
 * animation from starting in the same direction. Cancelling one animation starts the opposite one,
 * which is how a change of direction reverses an animation partway through.
 */
package com.lorvarix.ui.widget

import a0.p.a.a.b
import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BottomCoordinatorLayoutBehavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attributeSet) {

    /**
     * Sum of dy since the last change of direction: positive while scrolling down, negative while
     * scrolling up.
     */
    private var scrollOffset = 0

    private var showing = false

    private var hiding = false

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int): Boolean {
        // Only an axes value equal to vertical is accepted. Vertical combined with horizontal is
        // not equal to it, so that scroll is ignored.
        return View.SCROLL_AXIS_VERTICAL == axes
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Restart the accumulated offset when the scroll direction changes
        if (dy > 0 && scrollOffset < 0 || dy < 0 && scrollOffset > 0) {
            // Cancelling a running hide calls its onAnimationCancel, which starts show, and
            // cancelling a running show starts hide.
            child.animate().cancel()
            scrollOffset = 0
        }

        scrollOffset += dy
        // With a child 56 px tall, three dy of 20 give 60 > 56, so hide starts. A dy of -5 then
        // resets the offset to 0 and makes it -5, which shows the child once it is INVISIBLE.
        // consumed is never written, so the scrolling view still gets the full dy.
        if (scrollOffset > child.height && child.visibility == View.VISIBLE && !hiding) {
            hide(child)
        } else if (scrollOffset < 0 && View.INVISIBLE == child.visibility && !showing) {
            show(child)
        }
    }

    private fun hide(view: View) {
        hiding = true

        // Moves the view down by its own height over 250 ms. Only when this ends is the view set
        // INVISIBLE, which is the state that the show branch checks for.
        val animator = view.animate().translationY(view.height.toFloat()).setInterpolator(b()).setDuration(250)
        animator.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                hiding = false
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                hiding = false
                if (!showing) {
                    show(view)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    private fun show(view: View) {
        showing = true

        val animator = view.animate().translationY(0f).setInterpolator(b()).setDuration(250)
        animator.setListener(object : Animator.AnimatorListener {
            // VISIBLE is set as the animation starts, so the view can be seen while it slides back
            // to translationY 0.
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                showing = false
            }

            override fun onAnimationCancel(animation: Animator) {
                showing = false
                if (!hiding) {
                    hide(view)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }
}
