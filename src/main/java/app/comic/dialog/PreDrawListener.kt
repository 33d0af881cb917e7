package app.comic.dialog

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.pager.AutoScrollPagerView

/**
 * kind fixes the target type. A mismatched target throws ClassCastException. Kinds 0, 1 and the
 * PreDrawHandler branch, which no caller builds, are in PreDrawListenerOtherVersion.
 */
class PreDrawListener(
  val target: Any,
  val kind: Int
) : ViewTreeObserver.OnPreDrawListener {
  override fun onPreDraw(): Boolean {
    when (kind) {
      2 -> with(target as AutoScrollPagerView) {
        val visibleRect = Rect()
        
        if (getGlobalVisibleRect(visibleRect)) {
          // The flag makes auto-scroll start or stop once per visibility change, not on every
          // frame.
          if (!autoScrollEnabled) {
            autoScrollEnabled = true
            startAutoScroll()
          }
        } else {
          if (autoScrollEnabled) {
            autoScrollEnabled = false
            stopAutoScroll()
          }
        }
      }
    }
    // These kinds never cancel the draw.
    return true
  }
}
