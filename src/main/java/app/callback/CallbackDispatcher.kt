package app.callback

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import windowinsets.InsetsHelper

/**
 * One instance serves many listener interfaces; selector picks the branch each callback runs, so
 * set it to match the callback the instance is registered for.
 */
class CallbackDispatcher(
    val selector: Int,
) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    // The library callback roles (FairBid, Facebook, Tapjoy, billing, compose colour spaces and text) went to
    // CallbackDispatcherLibraryRepeats, the bottom-navigation margin (any other selector) to CallbackDispatcherOtherVersion:
    // callers build only selectors 3-7 and 18.

    override fun onActivityResult(result: ActivityResult) {
        when (selector) {
            3 -> result.resultCode
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (selector) {
            // Only left, top and right padding follow system bars plus display cutout; bottom
            // padding keeps its current value.
            4 -> {
                val systemBarsInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                v.updatePadding(
                    left = systemBarsInsets.left,
                    top = systemBarsInsets.top,
                    right = systemBarsInsets.right
                )
            }

            5, 6, 7 -> InsetsHelper.applyInsets(v, insets)

        }
        // The same insets are returned for every selector, so child views still receive them.
        return insets
    }

}
