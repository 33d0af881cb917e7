/*
 * Grid layout manager that lays out items in spans but never scrolls vertically.
 */
package com.lorvarix.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class CannotScrollVerticallyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
  /**
   * Returning false makes RecyclerView ignore vertical touch drags and flings.
   */
  override fun canScrollVertically(): Boolean = false
}
