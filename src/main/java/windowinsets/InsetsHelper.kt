package windowinsets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Window insets for the viewer's content areas (its frame, container and page view, under the app
 * bar that takes the top inset, app.callback.CallbackDispatcher 4): each keeps clear of the system
 * bars and the display cutout on the left, right and bottom; its top padding stays as it is.
 */
object InsetsHelper {

    @JvmStatic
    fun applyInsets(v: View, insets: WindowInsetsCompat) {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        v.updatePadding(left = bars.left, right = bars.right, bottom = bars.bottom)
    }
}
