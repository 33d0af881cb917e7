/*
 * Routes a click by type: 0 dismisses the listener's dialog and any other value finishes its
 * activity, while a missing popupAdListener makes the click a no-op.
 */
package app.ads.popup

import android.util.Log
import android.view.View
import app.main.MainSessionObserver

class PopupButtonClickListener(
    private val popup: PopupAdView,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The cast below throws ClassCastException unless the listener is a
                // MainSessionObserver.
                if (popup.popupAdListener != null) {
                    (popup.popupAdListener as MainSessionObserver).handler.dialog?.dismiss()
                    Log.d("ObleRiaPopupAdView", "Popup Dismissed")
                }
            }
            else -> {
                if (popup.popupAdListener != null) {
                    (popup.popupAdListener as MainSessionObserver).activity.finish()
                }
            }
        }
    }
}
