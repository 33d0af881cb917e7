/*
 * Gives a view an outline with rounded corners of a fixed pixel radius, sized to the view's
 * current width and height.
 */
package app.ui.support

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundRectOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius.toFloat())
    }
}
