package app.comic.dialog

import android.view.ViewTreeObserver
import app.artist3.adjustDialogSize
import predraw.PreDrawHandler

// Kinds 0, 1 and the PreDrawHandler branch of PreDrawListener, which no caller constructs (the only
// caller, AutoScrollPagerView, builds kind 2; both dialogs size themselves in their own pre-draw
// lambdas): another version's app code (binding.picker and predraw.PreDrawHandler are declared
// nowhere), moved here unchanged; left out of the build.
class PreDrawListenerOtherVersion(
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
      else -> (target as PreDrawHandler).handlePreDraw()
    }
    // These kinds never cancel the draw.
    return true
  }
}
