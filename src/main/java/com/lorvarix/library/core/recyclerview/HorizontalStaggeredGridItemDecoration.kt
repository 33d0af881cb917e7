/*
 * Offsets items by group: the adapter position divided by spanCount picks the group. The first
 * group gets the outer left, the last gets the outer right, and the others get inner left and
 * right. Every item gets innerTop and innerBottom. Dimension resources are read once, as truncated
 * pixel Ints.
 */
package com.lorvarix.library.core.recyclerview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalStaggeredGridItemDecoration(
  private val spanCount: Int,
  resources: Resources,
  @DimenRes left: Int,
  @DimenRes right: Int,
  @DimenRes innerTop: Int,
  @DimenRes innerBottom: Int,
  @DimenRes innerLeft: Int,
  @DimenRes innerRight: Int
) : RecyclerView.ItemDecoration() {

  private val left: Int = resources.getDimension(left).toInt()
  private val right: Int = resources.getDimension(right).toInt()
  private val innerTop: Int = resources.getDimension(innerTop).toInt()
  private val innerBottom: Int = resources.getDimension(innerBottom).toInt()
  private val innerLeft: Int = resources.getDimension(innerLeft).toInt()
  private val innerRight: Int = resources.getDimension(innerRight).toInt()

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // For example, with spanCount 3 and 8 items, positions 0-2 are group 0, 3-5 are group 1 and
    // 6-7 are group 2, and lastPosition is 7 / 3 = 2. A spanCount of 0 makes this division throw.
    val itemPosition = parent.getChildAdapterPosition(view) / spanCount
    val layoutManager = parent.layoutManager
    val lastPosition = ((layoutManager?.itemCount ?: 0) - 1) / spanCount
    // Group 0 is matched first, so when all items fit in one group they get innerRight, not right.
    // A position of -1 divides to 0 and takes first-group offsets.
    when (itemPosition) {
      0 -> {
        outRect.left = left
        outRect.right = innerRight
      }
      lastPosition -> {
        outRect.left = innerLeft
        outRect.right = right
      }
      else -> {
        outRect.left = innerLeft
        outRect.right = innerRight
      }
    }
    outRect.top = innerTop
    outRect.bottom = innerBottom
  }
}
