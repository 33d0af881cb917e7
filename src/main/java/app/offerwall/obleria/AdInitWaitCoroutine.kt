/*
 * Waits for the Milavia SDK to finish initializing and then logs the activity in; if it never
 * does, it posts two follow-up actions to the activity's UI thread.
 */
package app.offerwall.obleria

import com.milavia.sdk.core.MilaviaSdk
import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity
import kotlinx.coroutines.delay

class AdInitWaitCoroutine(val activity: ObleRiaKrFreeCoinZoneActivity) {

    // Polls every 500 ms, up to 20 times, until the Milavia SDK is initialized
    suspend fun run() {
        var i = 0
        while (i < 20) {
            // The delay comes before each check, so the whole wait lasts at most 20 × 500 ms = 10
            // s.
            delay(500)
            if (MilaviaSdk.isInitialized()) {
                activity.loginMilavia()
                return
            }
            i++
        }
        // Reached only after all 20 checks failed; kind 0 is posted before kind 2.
        activity.runOnUiThread(ObleRiaActivityRunnable(activity, 0))
        activity.runOnUiThread(ObleRiaActivityRunnable(activity, 2))
    }
}
