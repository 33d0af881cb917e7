/*
 * Reacts to the Tapjoy connection result for the free coin zone screens, with kind choosing the Kr
 * activity for 0 and the Us activity for any other value. A failed connection refreshes the screen
 * and shows the reward failure popup; a successful one requests content for the placement that
 * matches kind.
 */
package app.tapjoy.coinzone

import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.comics.R
import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity
import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity
import com.tapjoy.TJConnectListener
import com.tapjoy.Tapjoy

class TapjoyConnectListener(val activity: AppCompatActivity, val kind: Int): TJConnectListener() {

    override fun onConnectFailure(code: Int, message: String) {
        when (kind)
        {
            0 -> {
                // The activity passed in must match kind, or this cast throws ClassCastException.
                val activity = this.activity as TapjoyKrFreeCoinZoneActivity
                TapjoyKrFreeCoinZoneActivity.refreshOnUiThread(activity)
                activity.showMessage(activity.getString(R.string.popup_reward_failure))
            }
            else -> {
                val activity = this.activity as TapjoyUsFreeCoinZoneActivity
                TapjoyUsFreeCoinZoneActivity.refreshOnUiThread(activity)
                activity.showMessage(activity.getString(R.string.popup_reward_failure))
            }
        }
    }

    override fun onConnectSuccess() {
        when (kind)
        {
            0 -> {
                val activity = this.activity as TapjoyKrFreeCoinZoneActivity
                // The new listener receives the outcome of this content request for the same
                // activity.
                Tapjoy.getPlacement("FreeCoinZone_Android_KR", TapjoyPlacementListener(activity)).requestContent()
            }
            else -> {
                val activity = this.activity as TapjoyUsFreeCoinZoneActivity
                Tapjoy.getPlacement("FreeCoinZone_Android_EN", reward.tapjoy.TapjoyPlacementListener(activity)).requestContent()
            }
        }
    }
}
