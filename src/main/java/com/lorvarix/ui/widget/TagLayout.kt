/*
 * Lays out tag buttons as wrapping rows in a ConstraintLayout: an "all" button first, then one
 * button per genre from a GenreOptions adapter. Setting adapter marks the layout dirty. The next
 * onLayout clears the children, adds each button and has layoutButton record its constraints in a
 * fresh b set, either beside the previous button or on a new row. rowWidth carries the width used
 * so far from one layoutButton call to the next, so buttons must be placed in child order.
 */
package com.lorvarix.ui.widget

import a0.g.b.b
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.client.main.challenge.list.filter.GenreOptions
import app.client.main.widget.TagAllClickListener
import app.client.main.widget.TagClickListener
import app.client.main.widget.TagRelayoutTask
import app.client.ui.Styleable
import com.lorvarix.comics.plus.R

class TagLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    companion object {
        /**
         * Returns without changes if currBtn is not a child. Otherwise any earlier entry for its
         * id is dropped, and the entry's b and c take the button's layout-param width and height
         * before the sides are set.
         */
        @JvmStatic
        @JvmName("layoutButton")
        fun layoutButton(layout: TagLayout, set: b, currBtn: AppCompatButton) {
            val index = layout.indexOfChild(currBtn)
            val prevBtn = if (index == -1) {
                null
            } else if (index == 0) {
                null
            } else {
                layout.getChildAt(index - 1)
            }
            
            if (index == -1) {
                return
            }
            
            val btnId = currBtn.id
            val btnWidth = currBtn.layoutParams.width
            val btnHeight = currBtn.layoutParams.height
            
            set.a.remove(btnId)
            
            set.h(btnId).b = btnWidth
            set.h(btnId).c = btnHeight
            
            val prevId = prevBtn?.id
            
            // Sides: 3 top, 4 bottom, 6 start, 7 end; id 0 is the parent.
            if (prevId == null) {
                //first button: it has to be placed at the parent's top start
                currBtn.measure(layout.width, layout.height)
                layout.rowWidth = currBtn.measuredWidth
                
                val currId = currBtn.id
                
                set.e(currId, 6, 0, 6, 0)
                set.e(currId, 3, 0, 3, 0)
            } else {
                //a previous button exists: place after it, or wrap to a new row when the row is full
                currBtn.measure(layout.width, layout.height)
                // The button wraps when the row plus spacing plus this button would exceed the
                // layout width. With width 300, spacing 8 and rowWidth 200, an 80-wide button fits
                // and makes 288; a following 20-wide one would need 316 and so starts a new row.
                val needExtraRow = (layout.width < (layout.rowWidth + layout.horizontalSpacing + currBtn.measuredWidth))
                if (!needExtraRow) {
                    //set currButton location
                    layout.rowWidth += ( layout.horizontalSpacing + currBtn.measuredWidth )
                    
                    val currId = currBtn.id
                    
                    // The last argument carries the gap: zero against the parent, and
                    // horizontalSpacing or verticalSpacing against the previous button.
                    set.e(currId, 6, prevId, 7, layout.horizontalSpacing)
                    set.e(currId, 3, prevId, 3, 0)
                } else {
                    layout.rowWidth = currBtn.measuredWidth
                    
                    val currId = currBtn.id
                    
                    set.e(currId, 6, 0, 6, 0)
                    // The new row hangs below the previous button, which is the last one of the
                    // row before, so the row gap is measured from that button's bottom.
                    set.e(currId, 3, prevId, 4, layout.verticalSpacing)
                }
            }
        }
    }
    
    abstract class TagAdapter {
        var parent: TagLayout? = null
        /**
         * onLayout sets this to true every time it builds the "all" button, whatever selectedTags
         * holds.
         */
        var allSelected: Boolean = false
        
        abstract val tagCount: Int
        abstract val selectedTags: List<Int>
        
        abstract fun setTagSelected(index: Int, selected: Boolean): Boolean
        
        abstract fun createButton(layout: TagLayout): AppCompatButton
    }
    
    var adapter: TagAdapter? = null
        set(value) {
            field = value
            value?.let {
                it.parent = this
            }
            dirty = true
            requestLayout()
        }
    
    var horizontalSpacing = 0
    var verticalSpacing = 0
    var rowWidth: Int = 0
    var dirty = true
    
    init {
        if (null != attrs) {
            val array = context.theme.obtainStyledAttributes(attrs,
                    Styleable.TagLayout, 0, 0)
            try {
                // Styled attribute 0 is the horizontal gap and attribute 1 the vertical gap, both
                // 0 when absent. The array is recycled even if reading fails.
                horizontalSpacing = array.getDimensionPixelSize(0, 0)
                verticalSpacing = array.getDimensionPixelSize(1, 0)
            } finally {
                array.recycle()
            }
        }
    }
    
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only the first pass after the adapter changes rebuilds, and that pass skips
        // super.onLayout.
        if (dirty) {
            dirty = false
        } else {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        
        val tagAdapter = adapter ?: return
        val layout = tagAdapter.parent ?: return
        layout.removeAllViews()
        
        // A fresh constraint set is made for each rebuild, so entries for removed buttons do not
        // carry over.
        val set = b()
        set.a.clear()
        for (key in set.a.keys) {
            set.a[key] = set.a[key]!!.clone()
        }
        
        (tagAdapter as GenreOptions).let { options ->
            options.createButton(layout).also {
                it.text = it.context.getString(R.string.challenge_genre_all)
                it.id = View.generateViewId()
                tagAdapter.allSelected = true
                it.isSelected = tagAdapter.selectedTags.isEmpty()
                it.setOnClickListener(TagAllClickListener(it, set, layout, tagAdapter))
            }.let {
                // The button is added before layoutButton runs, because layoutButton ignores
                // non-children and finds the previous button by index.
                layout.addView(it)
                
                layoutButton(layout, set, it)
            }
            
            val cnt = tagAdapter.tagCount
            for (i in 0 until cnt) {
                tagAdapter.createButton(layout).also {
                    it.id = View.generateViewId()
                    it.isSelected = tagAdapter.selectedTags.contains(i)
                    it.text = options.genres[i].label
                    it.setOnClickListener(TagClickListener(it, i, set, layout, tagAdapter))
                }.let {
                    layout.addView(it)
                    layoutButton(layout, set, it)
                }
            }
            
            layout.dirty = false
            
            // The same set goes to every click listener and to the posted task, so they all share
            // the constraints built here.
            layout.post(TagRelayoutTask(set, layout, tagAdapter))
        }
    }
    
    override fun removeAllViews() {
        super.removeAllViews()
        
        // Clears the row width together with the children it was measured from.
        rowWidth = 0
    }
    
}
