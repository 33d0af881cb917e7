/*
 * Lets a function set through setInterceptTouchEvent decide whether this layout takes touch events
 * away from its children.
 */
package com.lorvarix.comics.view.comic.episode

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class ComicEpisodeContentsScrollCommentConstraintLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private var interceptTouchListener: ((MotionEvent) -> Boolean)? = null

    fun setInterceptTouchEvent(onInterceptTouchEvent: (MotionEvent) -> Boolean) {
        interceptTouchListener = onInterceptTouchEvent
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With no function set, or when it returns false, the ConstraintLayout default decides.
        return interceptTouchListener?.invoke(ev) == true || super.onInterceptTouchEvent(ev)
    }
}
