/*
 * Reacts to how a popup ad load turns out for MainActivity. A loaded ad is stored on the activity
 * and its dialog is shown. A failure or a click clears the stored view and the popup-active flag.
 * A failure also navigates up through the optional callback.
 */
package app.main

import ads.obleria.error.ObleRiaAdError
import ads3.AdCallback
import android.util.Log
import android.view.WindowManager
import app.ads.popup.PopupAdView
import app.menu.BackNavigationCallback
import com.lorvarix.ui.main.MainActivity

class AdPopupListener(
    private val callback: BackNavigationCallback?,
    private val activity: MainActivity,
    private val adView: PopupAdView
) :
    AdCallback() {
    override fun onAdLoaded() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.popupAdView = adView
            try {
                // A BadTokenException from show is only logged. Any other exception resets the
                // active flag and navigates up.
                try {
                    adView.dialog?.show()
                } catch (e: WindowManager.BadTokenException) {
                    Log.e("ObleRiaPopupAdView", "Activity is not running")
                }
            } catch (e: Exception) {
                activity.isPopupAdActive = false
                callback?.navigateUp()
            }
        }
    }

    override fun onAdFailed(error: ObleRiaAdError) {
        callback?.navigateUp()
        activity.popupAdView = null
        activity.isPopupAdActive = false
    }

    override fun onAdClicked() {
        activity.popupAdView = null
        activity.isPopupAdActive = false
    }
}
