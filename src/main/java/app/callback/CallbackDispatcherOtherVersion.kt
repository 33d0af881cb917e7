package app.callback

import android.view.View
import androidx.core.view.WindowInsetsCompat
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.lorvarix.ui.main.MainActivity
import log.Logger

// The else branch of CallbackDispatcher.onApplyWindowInsets (a bottom-navigation margin reading MainActivity.defaultFlag,
// which exists nowhere), app code of another version split out verbatim: callers build only selectors 4-7. Left out of the build.
internal fun CallbackDispatcher.applyOtherVersionInsets(v: View, insets: WindowInsetsCompat) {
        when (selector) {
            else -> {
                val smart = MainActivity.defaultFlag

                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Falls back to the root view's navigation bar inset when neither inset is positive
                val bottomInset = listOf(
                    systemBarsInsets.bottom,
                    navigationBarsInsets.bottom
                ).firstOrNull { it > 0 } ?: ViewCompat.getRootWindowInsets(v)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

                Logger.tree.debug("BottomNav inset bottom = $bottomInset")

                // The view's layout params must be MarginLayoutParams or this cast throws;
                // assigning them back makes the view take the new margin.
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = bottomInset
                v.layoutParams = lp
            }
        }
}
