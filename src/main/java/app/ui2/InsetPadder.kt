/*
 * Pads one edge of a view by the current system-bar inset, then makes the view visible and passes
 * that inset in pixels to the callback. The other three paddings are kept as they were.
 */
package app.ui2

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.privonor.utils.widget.a
import kotlin.jvm.functions.Function1

class InsetPadder(
    val view: View,
    val callback: Function1<Int, Unit>,
    val mode: Int,
) : Runnable {

    /**
     * This constructor picks mode 2, which reaches the else branch and hands callback and view to
     * a.
     */
    constructor(callback: Function1<Int, Unit>, view: View) : this(view, callback, 2)

    override fun run() {
        // Mode 0 pads for the navigation bar, mode 1 for the status bar; any other mode delegates to the widget helper.
        when (mode) {
            0 -> {
                val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
                // Without root insets, as when the view is not attached, nothing changes and the
                // callback is not called.
                if (rootWindowInsets != null) {
                    val insets: Insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
                    view.visibility = View.VISIBLE
                    callback.invoke(insets.bottom)
                }
            }
            1 -> {
                val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
                if (rootWindowInsets != null) {
                    val insets: Insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                    view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
                    view.visibility = View.VISIBLE
                    callback.invoke(insets.top)
                }
            }
            else -> a(callback, view)
        }
    }
}
