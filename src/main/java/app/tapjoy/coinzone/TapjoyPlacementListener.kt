/*
 * Handles Tapjoy events for the Kr free coin zone placement on behalf of its activity. A
 * successful request with content available leaves the work to onContentReady, which shows the
 * content only while the activity is alive; dismissing that content shows the success popup and
 * goes back. A failed request, or one with no content, refreshes the screen and shows the failure
 * popup. The user ID callbacks either request the placement or hand off to a UI task.
 */
package app.tapjoy.coinzone

import com.lorvarix.comics.R
import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.Tapjoy

class TapjoyPlacementListener(val activity: TapjoyKrFreeCoinZoneActivity):
        TJSetUserIDListener,
        TJPlacementListener
    {

        // Click, show, purchase and reward events need no handling here.
        override fun onClick(placement: TJPlacement?) {}

        override fun onContentDismiss(placement: TJPlacement?) {
            val activity = this.activity

            activity.showMessage(activity.getString(R.string.popup_reward_success))
            activity.goBack()
        }

        override fun onContentReady(placement: TJPlacement?) {
            val activity = this.activity

            TapjoyKrFreeCoinZoneActivity.refreshOnUiThread(activity)

            // This check keeps content from being shown over a finishing or destroyed activity.
            if (!activity.isFinishing && !activity.isDestroyed) {
                if ((placement != null) && placement.isContentReady) {
                    placement.showContent()
                }
            }
        }

        override fun onContentShow(placement: TJPlacement?) {}

        override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?) {}

        override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
            val activity = this.activity

            TapjoyKrFreeCoinZoneActivity.refreshOnUiThread(activity)
            activity.showMessage(activity.getString(R.string.popup_reward_failure))
        }

        override fun onRequestSuccess(placement: TJPlacement?) {
            val activity = this.activity

            // A null placement and one without available content both count as failure; otherwise
            // nothing happens here.
            if (placement != null) {
                if (!placement.isContentAvailable) {
                    TapjoyKrFreeCoinZoneActivity.refreshOnUiThread(activity)
                    activity.showMessage(activity.getString(R.string.popup_reward_failure))
                }
            } else {
                TapjoyKrFreeCoinZoneActivity.refreshOnUiThread(activity)
                activity.showMessage(activity.getString(R.string.popup_reward_failure))
            }
        }

        override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int) {}

        override fun onSetUserIDFailure(code: Int, message: String?) {
            val activity = this.activity
            // runOnUiThread runs the task on the main thread, at once if already on it.
            activity.runOnUiThread(TapjoyCoinZoneUiTask(activity, 0))
        }

        override fun onSetUserIDSuccess() {
            val activity = this.activity

            Tapjoy.getPlacement("FreeCoinZone_Android_KR", TapjoyPlacementListener(activity)).requestContent()
        }
    }
