/*
 * Builds a row of selectable buttons from a SegmentAdapter. Assigning the adapter links it back to
 * this layout and requests a layout pass. That pass clears the children and adds one button per
 * item, each created, bound and wired for clicks, then posts a SegmentPostRunnable.
 */
package com.lorvarix.ui.challenge.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import listeners.SegmentClickListener
import segments.SegmentPostRunnable

class SegmentLayout(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, 0) {

    /**
     * True only for the first layout pass after an adapter is set; later passes lay out the
     * existing buttons through super.onLayout.
     */
    private var needsRebuild: Boolean = true

    var adapter: SegmentAdapter? = null
        set(value) {
            field = value
            value?.layout = this
            needsRebuild = true
            requestLayout()
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!needsRebuild) {
            super.onLayout(changed, l, t, r, b)
            return
        }
        needsRebuild = false

        val adapter = this.adapter ?: return
        val layout = adapter.layout ?: return
        layout.removeAllViews()

        val count = adapter.itemCount
        if (count > 0) {
            repeat(count) { i ->
                val button = adapter.createButton(layout)
                button.id = View.generateViewId()
                // Only the button whose index equals selectedIndex is selected: selectedIndex 1
                // with three items selects the middle one, and -1 selects none.
                button.isSelected = adapter.selectedIndex == i
                adapter.bindButton(button, i)
                button.setOnClickListener(SegmentClickListener(button, adapter, i))
                layout.addView(button)
            }
        }
        layout.needsRebuild = false
        layout.post(SegmentPostRunnable(layout))
    }

    abstract class SegmentAdapter {
        var layout: SegmentLayout? = null

        abstract val itemCount: Int
        abstract val selectedIndex: Int
        abstract fun isSelected(index: Int): Boolean
        abstract fun createButton(parent: SegmentLayout): AppCompatButton
        abstract fun bindButton(button: AppCompatButton, index: Int)
    }
}
