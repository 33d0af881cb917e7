/*
 * Shows the status bar while the menu is visible and hides it otherwise, reading isMenuVisible
 * once per call. It changes nothing when the view's context is not an Activity.
 */
package offline.viewer

import android.app.Activity
import android.view.View
import androidx.compose.runtime.State
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.viewer3.OfflineViewerUiState

suspend fun SystemBarsVisibilityEffect(
    view: View,
    insetsState: State<OfflineViewerUiState>,
) {
    val context = view.context
    val activity = context as? Activity

    val window = activity?.window ?: return
    val controller = WindowCompat.getInsetsController(window, view)
    if (insetsState.value.isMenuVisible) {
        controller.show(WindowInsetsCompat.Type.statusBars())
        // With the menu open, the status bar stays shown after a swipe.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
    } else {
        controller.hide(WindowInsetsCompat.Type.statusBars())
        // With the menu closed, a swipe reveals the status bar only briefly.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
