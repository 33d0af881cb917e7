/*
 * On dialog dismissal, type 0 calls onAdClicked on adListener when one is set, and every other
 * type does nothing.
 */
package app.ads.popup

import android.content.DialogInterface

class PopupDismissListener(
    private val popup: PopupAdView,
    private val type: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (type) {
            0 -> {
                popup.adListener?.onAdClicked()
            }
            else -> {
            }
        }
    }
}
