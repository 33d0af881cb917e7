/*
 * Builds a row of sort buttons from a SortOptions adapter, rebuilding only on the first layout
 * pass after the adapter is set. Assigning adapter links it back to this layout, marks the layout
 * dirty and requests layout. onLayout then recreates one button per sort and posts
 * SegmentRelayoutTask.
 */
package com.lorvarix.ui.widget

import a0.b.q.y
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.client.main.challenge.list.filter.SortOptions
import app.client.main.widget.SegmentClickListener
import app.client.main.widget.SegmentRelayoutTask
import com.lorvarix.comics.plus.R

class SegmentLayout(context: Context, attributeSet: AttributeSet?) : y(context, attributeSet, 0) {
	
	abstract class SegmentAdapter {
		var parent: SegmentLayout? = null
	}
	
	var adapter: SegmentAdapter? = null
			set(value) {
				field = value
				value?.let {
					it.parent = this
				}
				dirty = true
				requestLayout()
			}
	
	var dirty = true
	
	/**
	 * A clean pass lays out normally. A dirty pass rebuilds the buttons instead and skips
	 * super.onLayout.
	 */
	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		if (dirty) {
			dirty = false
		} else {
			super.onLayout(changed, left, top, right, bottom)
			return
		}
		
		val segmentAdapter = adapter ?: return
		val layout = segmentAdapter.parent ?: return
		layout.removeAllViews()
		
		(segmentAdapter as SortOptions).let { options ->
			for (i in 0 until options.sorts.size) {
				(LayoutInflater.from(layout.context).inflate(R.layout.item_challenge_sort, layout, false) as AppCompatButton).also {
					it.id = View.generateViewId()
					// indexOf gives -1 when selectedSort is missing from sorts, which leaves no
					// button selected.
					it.isSelected = i == options.sorts.indexOf(options.selectedSort)
					it.text = it.context.getString(when (options.sorts[i].ordinal) {
						0 -> R.string.challenge_sort_update_date
						1 -> R.string.challenge_sort_view_count
						2 -> R.string.challenge_sort_point
						else -> throw NoWhenBranchMatchedException()
					})
					// Each listener gets the button, its index and the adapter.
					it.setOnClickListener(SegmentClickListener(it, i, segmentAdapter))
				}.let {
					layout.addView(it)
				}
			}
			
			layout.dirty = false
			
			layout.post(SegmentRelayoutTask(layout))
		}
	}
}
