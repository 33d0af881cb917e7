/*
 * Reads the status bar height and sets a view background with a given alpha.
 */
package app.ui.support

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

var cachedStatusBarHeight = 0

/**
 * Prefers the live status bar inset and caches it. When insets are null or zero, for example on an
 * unattached view, it returns the cached value, then the framework dimension, and finally 0.
 */
fun getStatusBarHeight(view: View): Int {
    val insets = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.statusBars())
    val fromInsets = insets?.top ?: 0
    if (fromInsets > 0) {
        cachedStatusBarHeight = fromInsets
        return fromInsets
    }
    if (cachedStatusBarHeight > 0) return cachedStatusBarHeight

    // Fall back to the framework dimension resource (may be missing)
    val resId = view.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) view.resources.getDimensionPixelSize(resId) else 0
}

/**
 * @param alphaFraction 0f (fully transparent) .. 1f (fully opaque)
 */
fun View.setBackgroundColorWithAlpha(@ColorInt colorInt: Int, alphaFraction: Float) {
    // For example, 0.5 gives 127 after truncation. Fractions outside 0..1 clamp to 0 or 255, and
    // the input colour's own alpha is dropped.
    this.setBackgroundColor(
        Color.argb(
            (alphaFraction * 255).toInt().coerceIn(0, 255),
            Color.red(colorInt),
            Color.green(colorInt),
            Color.blue(colorInt)
        )
    )
}
