/*
 * Calls the callback with true when a RecyclerView can no longer scroll up and with false once it
 * can, but only when that state flips.
 */
package com.lorvarix.library.core.extensions.recyclerview

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopListener(
  private val callback: (top: Boolean) -> Unit
) : RecyclerView.OnScrollListener() {

  /**
   * Starts false, so a first scroll that ends at the top reports true.
   */
  private var isTop: Boolean = false

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val top = !recyclerView.canScrollVertically(-1)
    if (top == isTop) return
    isTop = top
    callback.invoke(top)
  }
}
