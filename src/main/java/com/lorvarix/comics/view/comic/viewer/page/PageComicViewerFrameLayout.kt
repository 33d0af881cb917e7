/*
 * Shows a comic one page at a time through a window of 2 × radius + 1 reusable page holders
 * centred on the current page. setAdapter and setLayoutManager fill lateinit fields, so both must
 * be called before currentPosition is first set. Each set either rebinds the whole window or
 * rotates holders from one end to the other and binds only the pages that came in. It then re-lays
 * the holders around the middle slot and calls moveTo for two pages past the window.
 */
package com.lorvarix.comics.view.comic.viewer.page

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.lorvarix.api.comics.model.ContentImage
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.comics.R

class PageComicViewerFrameLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    /**
     * bindHolder can receive positions below 0 or at or past itemCount, because a full rebind near
     * either end fills every slot of the window without checking bounds.
     */
    abstract class PageAdapter<VH: PageViewHolder> {
        abstract val direction: ContentDirection
        abstract val itemCount: Int

        abstract fun createHolders(count: Int): MutableList<PageViewHolder>
        abstract fun bindHolder(holder: PageViewHolder, position: Int)
        abstract fun moveTo(position: Int)
    }
    abstract class PageViewHolder {
        abstract val itemView: View
        abstract fun bindImage(image: ContentImage)
        abstract fun refresh()
    }
    class PageLayoutManager(context: Context) {
        /**
         * Stays 0 when the context is not an Activity, because the DisplayMetrics are then never
         * filled in, so every holder lands at x 0.
         */
        var pageWidth: Float
            private set
        init {
            val metrics = DisplayMetrics()
            (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
            pageWidth = metrics.widthPixels.toFloat()
        }
        /**
         * With position 2 and a 1080 px page, holders 0 to 4 sit at x -2160, -1080, 0, 1080 and
         * 2160.
         */
        fun layoutHolders(holders: List<PageViewHolder>, position: Int) {
            holders.forEachIndexed { index, holder ->
                holder.itemView.x = pageWidth * (index - position)
                holder.refresh()
            }
        }
    }

    val radius: Int
    val windowSize: Int
    var holders = mutableListOf<PageViewHolder>()
    private lateinit var layoutManager: PageLayoutManager
    private lateinit var adapter: PageAdapter<out PageViewHolder>
    /**
     * -1 means nothing has been shown yet, which makes the next currentPosition set bind the whole
     * window.
     */
    private var _currentPosition = -1

    init {
        context.theme
                .obtainStyledAttributes(attributeSet, R.styleable.PageComicViewer, 0, 0)
                .run {
                    try { radius = getInteger(0, 2) }
                    finally { recycle() }
                }
        // A radius of 2, the default read above, gives 5 holders.
        windowSize = 2 * radius + 1
    }

    /**
     * Binds holders[radius + cursor] to page currentPosition + cursor, so with radius 2 at page 10
     * the holders show pages 8 to 12.
     */
    private fun bindPages(position: Int? = null) {
        if(position != null) {
            _currentPosition = position
        }
        if (-radius <= radius) {
            val end = radius
            var cursor = -radius
            while (true) {
                adapter.bindHolder(
                    holder = holders[radius + cursor],
                    position = (_currentPosition + cursor)
                )
                if (cursor == end)
                    break
                cursor++
            }
        }
        layoutManager.layoutHolders(holders = holders, position = radius)
    }

    fun setAdapter(adapter: PageAdapter<out PageViewHolder>) {
        this.adapter = adapter
        holders = adapter.createHolders(count = windowSize)
    }

    fun setLayoutManager(layoutManager: PageLayoutManager) {
        this.layoutManager = layoutManager
    }

    var currentPosition: Int
        get() = _currentPosition
        set(position) {
            if (_currentPosition == position)
                return
            // bindPages stores the new position, so on this first set the equal-position branch
            // below binds the window a second time.
            if (_currentPosition < 0) {
                bindPages(position = position)
            }
            // A jump farther than radius shares no pages with the old window, so every holder is
            // rebound.
            if (Math.abs(/* x = */ position - _currentPosition) > radius) {
                bindPages(position = position)
            } else if (position - _currentPosition > 0){
                val scroll = position - _currentPosition
                for (index in 0 until scroll) {
                    // Going from page 5 to 6 with radius 2 moves the holder for page 3 to the
                    // right end and binds it to page 8; pages at or past itemCount stay unbound.
                    val holder = holders.removeAt(0)
                    holders.add(holder)
                    if (_currentPosition + radius + 1 + index < adapter.itemCount) {
                        adapter.bindHolder(holder, position = _currentPosition + radius + 1 + index)
                    }
                }
                layoutManager.layoutHolders(holders = holders, position = radius)
            } else if (position - _currentPosition < 0){
                val scroll = Math.abs(/* x = */ position - _currentPosition)
                for (index in 0 until scroll) {
                    // The holder that scrolled off the back is moved to the front. It is bound
                    // only while its page is a valid index.
                    val holder = holders.removeAt(windowSize - 1)
                    holders.add(0, holder)
                    // Going from page 5 to 4 with radius 2 binds the moved holder to page 2.
                    if (_currentPosition - radius - 1 - index >= 0) {
                        adapter.bindHolder(holder, position = _currentPosition - radius - 1 - index)
                    }
                }
                layoutManager.layoutHolders(holders = holders, position = radius)
            } else {
                bindPages(position = position)
            }

            _currentPosition = position

            radius.let {
                (it + 1..it + 2).forEach { index ->
                    val preloadPosition = when (adapter.direction) {
                        ContentDirection.RIGHT_TO_LEFT -> position - index
                        else -> position + index
                    }
                    adapter.moveTo(position = preloadPosition)
                }
            }
        }
}
