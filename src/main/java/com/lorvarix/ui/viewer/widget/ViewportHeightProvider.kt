/*
 * Supplies twice the display height in pixels, for use as a lazy initializer.
 */
package com.lorvarix.ui.viewer.widget

import android.content.Context

internal class ViewportHeightProvider(val context: Context) : () -> Int {
    override fun invoke(): Int = with(context.resources) {
        displayMetrics.heightPixels * 2
    }
}
