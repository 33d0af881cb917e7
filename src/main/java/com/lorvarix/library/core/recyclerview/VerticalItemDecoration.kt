/*
 * Offsets items in a column: the first item gets the outer top, the last gets the outer bottom,
 * and all other edges get inner offsets, so neighbours sit innerBottom plus innerTop apart. Left
 * and right are applied to every item only when given.
 */
package com.lorvarix.library.core.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class VerticalItemDecoration(
  resources: Resources,
  @DimenRes left: Int?,
  @DimenRes right: Int?,
  @DimenRes top: Int,
  @DimenRes bottom: Int,
  @DimenRes innerTop: Int,
  @DimenRes innerBottom: Int
) : RecyclerView.ItemDecoration() {

  /**
   * A null ID stays null, which leaves that side of outRect as it was passed in. Other IDs are
   * truncated to whole pixels, so 8.5 px becomes 8.
   */
  private val left: Int? = left?.let { resources.getDimension(it) }?.toInt()
  private val right: Int? = right?.let { resources.getDimension(it) }?.toInt()
  private val top: Int = resources.getDimension(top).toInt()
  private val bottom: Int = resources.getDimension(bottom).toInt()
  private val innerTop: Int = resources.getDimension(innerTop).toInt()
  private val innerBottom: Int = resources.getDimension(innerBottom).toInt()

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    left?.also {
      outRect.left = it
    }
    right?.also {
      outRect.right = it
    }
    val childAdapterPosition = parent.getChildAdapterPosition(view)
    // A lone item is position 0 and also the last, but this branch wins, so it gets innerBottom
    // rather than bottom.
    if (childAdapterPosition == 0) {
      outRect.top = top
      outRect.bottom = innerBottom
    } else {
      // A child with no adapter position (-1) gets inner offsets unless itemCount is 0, which is
      // also the value used when there is no layout manager.
      val itemCount = parent.layoutManager?.itemCount ?: 0
      if (childAdapterPosition == itemCount - 1) {
        outRect.top = innerTop
        outRect.bottom = bottom
      } else {
        outRect.top = innerTop
        outRect.bottom = innerBottom
      }
    }
  }
}
