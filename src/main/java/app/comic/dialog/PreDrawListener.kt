package app.comic.dialog

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.artist3.adjustDialogSize
import app.pager.AutoScrollPagerView
import predraw.PreDrawHandler

/**
 * kind fixes the target type. A mismatched target throws ClassCastException.
 */
class PreDrawListener(
  val target: Any,
  val kind: Int
) : ViewTreeObserver.OnPreDrawListener {
  override fun onPreDraw(): Boolean {
    when (kind) {
      0 -> with(target as EpisodePurchaseDialog2) {
        // Returning false cancels this frame while adjustDialogSize returns true.
        return !adjustDialogSize(binding?.picker)
      }
      1 -> with(target as EpisodePurchaseDialog) {
        return !adjustDialogSize(binding?.picker)
      }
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
      else -> (target as PreDrawHandler).handlePreDraw()
    }
    // These kinds never cancel the draw.
    return true
  }
}
