/*
 * Keeps a ring of five page views for a horizontal pager: the middle slot shows the current
 * position and two slots on each side hold its neighbours. setAdapter inflates the five views into
 * the adapter's container once. setCurrentPosition then rotates the list rather than inflating new
 * views, rebinding only the slots that come into range. After each move, PageLayoutManager places
 * every slot a page width apart around the centre and resets its zoom. Both the adapter and
 * layoutManager must be set before the first setCurrentPosition call.
 */
package com.lorvarix.ui.viewer.ui.page

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.image.glide.GlideApp
import app.core.layout.databinding.ItemViewerPageBinding
import app.core.presentation.viewer.widget.page.ViewerPageAdapter
import kotlin.math.abs

class GrimmPageFrameLayout(
        context: Context,
        attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    abstract class PageHolder
    // 1. PageAdapter
    abstract class PageAdapter<VH: PageHolder> {

        abstract fun bind(holder: PageHolder, position: Int)

        abstract fun getItemCount(): Int
    }

    class PageLayoutManager(context: Context) {

        /**
         * Stays 0 when the context is not an Activity, which stacks every page at x = 0.
         */
        var pageWidth: Float = 0f

        init {
            val displayMetrics = DisplayMetrics()
            (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            pageWidth = displayMetrics.widthPixels.toFloat()
        }

        fun layoutPages(holders: List<PageHolder>, centerIndex: Int) {
            holders.forEachIndexed { index, holder ->
                (holder as ViewerPageAdapter.PageViewHolder).run {
                    this.binding.root.x = pageWidth * (index - centerIndex)
                    this.binding.page.setScale(this.binding.page.minimumScale)
                }
            }
        }
    }

    // 4. Fields
    var pages: MutableList<PageHolder> = mutableListOf()
    val maxPages = 2
    val pageCount = maxPages * 2 + 1
    var centerIndex = maxPages

    /**
     * -1 marks that no position has been shown yet.
     */
    private var currentPosition: Int = -1

    private lateinit var adapter: PageAdapter<out PageHolder>
    lateinit var layoutManager: PageLayoutManager

    fun getCurrentPosition(): Int = currentPosition

    fun setAdapter(adapter: PageAdapter<out PageHolder>) {
        this.adapter = adapter
        // The adapter must be a ViewerPageAdapter, and each of the five inflated views is added to
        // its container here.
        this.pages = (this.adapter as ViewerPageAdapter).let { adapter ->
            (0 until this.pageCount).map {
                val pageView = ItemViewerPageBinding.inflate(LayoutInflater.from(adapter.context), adapter.container, false).also {
                    adapter.container.addView(it.root)
                }
                adapter.PageViewHolder(pageView, adapter.reverse)
            }
        }.toMutableList()
    }

    // 5. Methods
    fun setCurrentPosition(newPosition: Int) {
        if (currentPosition == newPosition) {
            return
        } else {
            if (currentPosition < 0) {
                updatePages(newPosition)
            }
        }
        // A jump of more than two pages, say from 5 to 9, leaves no slot reusable, so every slot
        // is rebound.
        if (Math.abs(newPosition - currentPosition) > centerIndex) {
            updatePages(newPosition)
        } else if (newPosition - currentPosition > 0) {
            val times = newPosition - currentPosition
            repeat(times) {
                val newPage = pages.removeAt(0)
                pages.add(newPage)
                // Moving from 5 to 7 sends the two leftmost slots to the end and binds them to 8
                // and 9, completing the window 5..9; positions past the last item stay unbound.
                val bindPosition = currentPosition + centerIndex + it + 1
                if (bindPosition < adapter.getItemCount()) {
                    adapter.bind(newPage, bindPosition)
                }
            }
            layoutManager.layoutPages(pages, centerIndex)
        } else if (newPosition - currentPosition < 0) {
            val times = abs(newPosition - currentPosition)
            repeat(times) {
                val newPage = pages.removeAt(pageCount - 1)
                pages.add(0, newPage)
                // Mirror of the forward case: moving from 5 to 3 binds the recycled slots to 2 and
                // then 1, skipping negative positions.
                val bindPosition = currentPosition - centerIndex - it - 1
                if (bindPosition >= 0) {
                    adapter.bind(newPage, bindPosition)
                }
            }
            layoutManager.layoutPages(pages, centerIndex)
        } else {
            updatePages(newPosition)
        }
        currentPosition = newPosition
        // Preloads the images of the two pages just beyond the bound ones
        for (i in centerIndex + 1..centerIndex + 2) {
            // Ordinal 1 sends the preload toward lower positions and any other direction toward
            // higher ones, so newPosition 10 loads 13 and 14.
            val target = when ((adapter as ViewerPageAdapter).direction.ordinal) {
                1 -> newPosition - i
                else -> newPosition + i
            }
            if (target in 0 until (adapter as ViewerPageAdapter).items.size) {
                (adapter as ViewerPageAdapter).run {
                    GlideApp.with(context).load((adapter as ViewerPageAdapter).items.get((adapter as ViewerPageAdapter).realPosition(target)).uri).preload()
                }
            }
        }
    }

    /**
     * A null position keeps currentPosition; slot k is bound to currentPosition + k - 2, so
     * position 4 fills slots with 2 through 6.
     */
    fun updatePages(position: Int?) {
        position?.let {
            this.currentPosition = position
        }
        for (i in -centerIndex..centerIndex) {
            adapter.bind(pages[centerIndex + i], currentPosition + i)
        }
        layoutManager.layoutPages(pages, centerIndex)
    }
}
