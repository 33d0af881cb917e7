package app.ads.popup

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The rounded outline a popup clips its content to ([radius] in pixels):
 * kind 0, the whole popup of a centred BUTTON-style popup; kind 1, the image frame of a centred
 * TEXT-style popup: all four corners round, as its border. Kind 2, the image frame of a BOTTOM
 * TEXT-style popup: only the lower corners round, as its border (the top edge is pushed up by the
 * radius so its corners stay square).
 */
class PopupOutlineProvider(
    private val radius: Float,
    private val kind: Int
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            2 -> outline.setRoundRect(0, -radius.toInt(), view.width, view.height, radius)
            else -> outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
