/*
 * Arranges tag buttons from a TagAdapter into wrapping rows by building ConstraintSet connections.
 * Setting the adapter flags a rebuild, and the next onLayout removes all children, adds an
 * optional leading button and then one bound button per item. Each button goes to layoutButton,
 * which uses the running rowWidth to place it beside its predecessor or at the start of a new row.
 * The collected constraints are posted in a TagLayoutRunnable.
 */
package com.lorvarix.ui.challenge.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import constraints.TagLayoutRunnable
import listeners.SegmentClickListener
import styleables.Styleable
import tags.TagClickListener

class TagLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

	private var needsRebuild = true
	var horizontalSpacing = 0
	var verticalSpacing = 0

	/**
	 * Reads the two spacing dimensions from the TagLayout styleable by index, each defaulting to 0
	 * px, and recycles the typed array even if a read throws.
	 */
	init {
		attrs?.let { attrs ->
			context
				.theme
				.obtainStyledAttributes(attrs, Styleable.TagLayout, 0, 0)
				.run {
					try {
						horizontalSpacing = getDimensionPixelSize(0, 0)
						verticalSpacing = getDimensionPixelSize(1, 0)
					} finally {
						recycle()
					}
				}
		}
	}

	/**
	 * Pixel width of the current row, spacing included; restarted by removeAllViews and at each
	 * row break.
	 */
	private var rowWidth = 0

	var adapter: TagAdapter? = null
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

		val constraintSet = ConstraintSet().apply { clone(this) }
		val firstButton = adapter.createFirstButton(layout)
		if (firstButton != null) {
			firstButton.id = View.generateViewId()
			adapter.firstButtonAdded = true
			// The leading button is selected only while selectedIndices is empty.
			firstButton.isSelected = adapter.selectedIndices.isEmpty()
			firstButton.setOnClickListener(TagClickListener(adapter, firstButton))
			layout.addView(firstButton)
			layoutButton(layout, constraintSet, firstButton)
		}

		val count = adapter.itemCount
		if (count > 0) {
			repeat(count) { i ->
				val button = adapter.createButton(layout)
				button.id = View.generateViewId()
				button.isSelected = adapter.selectedIndices.contains(i)
				adapter.bindButton(button, i)
				button.setOnClickListener(SegmentClickListener(adapter, button, i))
				layout.addView(button)
				layoutButton(layout, constraintSet, button)
			}
		}
		layout.needsRebuild = false
		layout.post(TagLayoutRunnable(constraintSet, layout))
	}

	/**
	 * Each rebuild begins with removeAllViews, so resetting rowWidth here makes the first button
	 * of the new list start its row from zero.
	 */
	override fun removeAllViews() {
		super.removeAllViews()
		rowWidth = 0
	}

	abstract class TagAdapter {
		var layout: TagLayout? = null
		var firstButtonAdded: Boolean = false

		abstract val itemCount: Int
		abstract val selectedIndices: List<Int>
		abstract fun isSelectable(index: Int, item: Boolean): Boolean
		abstract fun createFirstButton(parent: TagLayout): AppCompatButton?
		abstract fun createButton(parent: TagLayout): AppCompatButton
		abstract fun bindButton(button: AppCompatButton, index: Int)
	}

	companion object {

		// Places the button after the previous child, wrapping to a new row when it no longer fits.
		private fun layoutButton(
			layout: TagLayout,
			constraintSet: ConstraintSet,
			button: AppCompatButton,
		) {
			layout.indexOfChild(button).let { if (it == View.NO_ID) null else it }?.let {
				val newViewId = button.id
				val width = button.layoutParams.width
				val height = button.layoutParams.height
				constraintSet.clear(newViewId)
				constraintSet.constrainWidth(newViewId, width)
				constraintSet.constrainHeight(newViewId, height)

				val prevView = if (it == 0) null else layout.getChildAt(it - 1)
				when {
					prevView == null -> {
						button.measure(layout.width, layout.height)
						layout.rowWidth = button.measuredWidth
						val id = button.id
						// The first child is pinned to the parent's start and top (ConstraintSet
						// START is 6, TOP is 3, PARENT_ID is 0), and its width opens the row.
						constraintSet.connect(id, 6, 0, 6, 0)
						constraintSet.connect(id, 3, 0, 3, 0)
					}

					else ->
						button.measure(layout.width, layout.height).run {
							layout.rowWidth += layout.horizontalSpacing
							layout.rowWidth += button.measuredWidth
							// Example: layout width 300, spacing 8, rowWidth 200. An 80 px button
							// brings rowWidth to 288, stays on the row and is connected after its
							// predecessor's end (END is 7). A 100 px button reaches 308, wraps
							// below the predecessor's bottom (BOTTOM is 4) by verticalSpacing, and
							// restarts rowWidth at 100.
							when (layout.width < layout.rowWidth) {
								// 가로길이가 레이아웃을 넘지 않음
								false -> {
									val prevViewId = prevView.id
									val newViewId = button.id
									constraintSet.connect(newViewId, 6, prevViewId, 7, layout.horizontalSpacing)
									constraintSet.connect(newViewId, 3, prevViewId, 3, 0)
								}
								// 가로길이가 레이아웃을 넘는 경우 줄을 바꿈
								true -> {
									layout.rowWidth = button.measuredWidth
									val prevViewId = prevView.id
									val newViewId = button.id
									constraintSet.connect(newViewId, 6, 0, 6, 0)
									constraintSet.connect(newViewId, 3, prevViewId, 4, layout.verticalSpacing)
								}
							}
						}
				}
			}
		}
	}
}
