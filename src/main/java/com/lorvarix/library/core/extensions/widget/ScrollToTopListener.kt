/*
 * Calls callback with true when a NestedScrollView can no longer scroll up and with false once it
 * can, only on vertical changes that flip that state.
 */
package com.lorvarix.library.core.extensions.widget

import androidx.core.widget.NestedScrollView

class ScrollToTopListener() : NestedScrollView.OnScrollChangeListener {

  private var isTop: Boolean = false
  /**
   * Must be set before the first vertical scroll change, or reading it throws.
   */
  lateinit var callback: (top: Boolean) -> Unit

  override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    // Horizontal-only changes are ignored.
    if (scrollY != oldScrollY) {
      val top = !v.canScrollVertically(-1)
      if (top != isTop) {
        isTop = top
        callback.invoke(top)
      }
    }
  }
}
