/*
 * Calls the callback whenever RecyclerView scrolling comes to rest, unless the dy values summed
 * since the last drag start or rest are negative.
 */
package com.lorvarix.library.core.extensions.recyclerview

import androidx.recyclerview.widget.RecyclerView

class ScrollUpListener(
  private val callback: () -> Unit
) : RecyclerView.OnScrollListener() {

  // Vertical distance scrolled since the last idle or dragging state.
  private var down = 0

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        // Zero passes: dragging 30 px down and then 30 px up still calls back, while a net of -10
        // does not.
        if (down >= 0) {
          callback.invoke()
        }
        down = 0
      }
      RecyclerView.SCROLL_STATE_DRAGGING -> {
        down = 0
      }
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    down += dy
  }
}
