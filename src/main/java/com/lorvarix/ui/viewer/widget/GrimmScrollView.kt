/*
 * A RecyclerView that keeps a running vertical scroll offset so it can be read and restored as a
 * bookmark, and that reports to its hosting context whenever scrolling changes state. The inner
 * listener is attached while the view is in a window and removed on detach. It adds each dy to the
 * offset and checks the edges on every state change. Touch events reach a lazily built gesture
 * detector first, then normal RecyclerView handling.
 */
package com.lorvarix.ui.viewer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.event.ScrollEndEvent
import app.base.ui.common.ScrollEndListener
import app.base.ui.common.ViewerHost
import app.base.ui.common.gesture.GestureDetectorFactory
import f.i.b.f.i0.b6

class GrimmScrollView : RecyclerView {

    private val gestureDetector : GestureDetector by lazy (GestureDetectorFactory(this, context))

    private val scrollListener : BookmarkScrollListener = BookmarkScrollListener()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    inner class BookmarkScrollListener: RecyclerView.OnScrollListener() {

        // Sum of every dy seen while attached; e.g. scrolling down 300 and then up 100 leaves 200.
        var scrollOffset = 0

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            scrollOffset += dy
        }

        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // At the bottom the end event carries true and b6 gets true. At the top the event
            // carries false while b6 still gets true. In between, both get false.
            if (rv.canScrollVertically(1).not()) {
                if (notifyScrollEndEnabled) (context as? ScrollEndListener)?.onScrollEnd(ScrollEndEvent(true))
                (context as? ViewerHost)?.b6(true)
            } else if (rv.canScrollVertically(-1).not()) {
                if (notifyScrollEndEnabled) (context as? ScrollEndListener)?.onScrollEnd(ScrollEndEvent(false))
                (context as? ViewerHost)?.b6(true)
            } else {
                if (notifyScrollEndEnabled) (context as? ScrollEndListener)?.onScrollEnd(ScrollEndEvent(false))
                (context as? ViewerHost)?.b6(false)
            }
        }
    }

    /**
     * Setting replaces the running offset and passes item 0 with the negated offset to Q1 of a
     * LinearLayoutManager; e.g. bookmark = 200 calls Q1(0, -200).
     */
    var bookmark: Int
        get() = scrollListener.scrollOffset
        set(value) {
            scrollListener.scrollOffset = value
            (layoutManager as? LinearLayoutManager)?.Q1(0, -scrollListener.scrollOffset)
        }

    /**
     * Off by default. It only suppresses the ScrollEndListener calls; the ViewerHost calls happen
     * regardless.
     */
    var notifyScrollEndEnabled = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Pairs with the add in onAttachedToWindow, so re-attaching never registers the listener
        // twice.
        removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // The detector's result is ignored, so every event also reaches RecyclerView's own
        // scrolling.
        gestureDetector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }

}
