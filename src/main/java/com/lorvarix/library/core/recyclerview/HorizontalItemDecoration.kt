/*
 * Offsets items in a row: the first item gets the outer left, the last gets the outer right, and
 * all other edges get inner offsets, so neighbours sit innerRight plus innerLeft apart. Top and
 * bottom are applied to every item when given.
 */
package com.lorvarix.library.core.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemDecoration(
  // Offsets in pixels. Null top or bottom leaves that edge of outRect unchanged.
  private val top: Int?,
  private val bottom: Int?,
  private val left: Int,
  private val right: Int,
  private val innerLeft: Int,
  private val innerRight: Int
) : RecyclerView.ItemDecoration() {

  /**
   * getDimension returns float pixels and toInt truncates them, so 12.75 becomes 12. A null top or
   * bottom ID stays null.
   */
  constructor(
    resources: Resources,
    @DimenRes top: Int?,
    @DimenRes bottom: Int?,
    @DimenRes left: Int,
    @DimenRes right: Int,
    @DimenRes innerLeft: Int,
    @DimenRes innerRight: Int
  ) : this(
    top?.let { resources.getDimension(it) }?.toInt(),
    bottom?.let { resources.getDimension(it) }?.toInt(),
    resources.getDimension(left).toInt(),
    resources.getDimension(right).toInt(),
    resources.getDimension(innerLeft).toInt(),
    resources.getDimension(innerRight).toInt()
  )

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    top?.also {
      outRect.top = it
    }
    bottom?.also {
      outRect.bottom = it
    }
    val childAdapterPosition = parent.getChildAdapterPosition(view)
    // A lone item is position 0 and also the last, but this branch wins, so it gets innerRight
    // rather than right.
    if (childAdapterPosition == 0) {
      outRect.left = left
      outRect.right = innerRight
    } else {
      val itemCount = parent.layoutManager?.itemCount ?: 0
      // A child with no adapter position (-1) gets inner offsets unless itemCount is 0. With no
      // layout manager, itemCount is taken as 0.
      if (childAdapterPosition == itemCount - 1) {
        outRect.left = innerLeft
        outRect.right = right
      } else {
        outRect.left = innerLeft
        outRect.right = innerRight
      }
    }
  }
}
