/*
 * Accepts the dialog's show event; whatever the type, onShow takes no action.
 */
package app.ads.popup

import android.content.DialogInterface

class PopupShowListener(
    private val popup: PopupAdView,
    private val type: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (type) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
