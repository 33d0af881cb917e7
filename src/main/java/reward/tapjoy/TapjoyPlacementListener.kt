package reward.tapjoy

import com.lorvarix.comics.R
import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.Tapjoy

/**
 * Tapjoy 사용자 ID 설정 및 플레이스먼트 콜백 통합 구현
 *
 * - onSetUserIDSuccess() → placement 생성 + requestContent()
 * - onContentReady() → 광고 표시 (showContent())
 * - onContentDismiss() → 메시지 표시 후 뒤로 이동
 * - onRequestSuccess() → 광고 없을 때 처리
 * - onRequestFailure() → 로딩 실패 처리
 *
 * @param activity TapjoyUsFreeCoinZoneActivity 참조
 */
class TapjoyPlacementListener(
    private val activity: TapjoyUsFreeCoinZoneActivity,
) : TJSetUserIDListener, TJPlacementListener {

    // ===== TJPlacementListener 구현 =====

    /**
     * 광고 요청 성공 시 호출
     * 표시할 콘텐츠가 없으면 안내 메시지를 표시
     */
    override fun onRequestSuccess(placement: TJPlacement?) {
        // A null placement is treated like one with no content: refresh, then show the
        // no-free-coin message.
        if (placement != null) {
            if (!placement.isContentAvailable) {
                TapjoyUsFreeCoinZoneActivity.refreshOnUiThread(activity)
                val message = activity.getString(R.string.common_no_free_coin)
                activity.showMessage(message)
            }
        } else {
            TapjoyUsFreeCoinZoneActivity.refreshOnUiThread(activity)
            val message = activity.getString(R.string.common_no_free_coin)
            activity.showMessage(message)
        }
    }

    /**
     * 광고 로드 실패 시 호출
     */
    override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
        TapjoyUsFreeCoinZoneActivity.refreshOnUiThread(activity)
        val message = activity.getString(R.string.common_no_free_coin)
        activity.showMessage(message)
    }

    /**
     * 광고 콘텐츠 준비 완료 시 호출
     * 액티비티가 살아 있고 콘텐츠가 준비되었으면 showContent() 호출
     */
    override fun onContentReady(placement: TJPlacement?) {
        // The refresh runs before the lifecycle check, so it happens even when the activity is
        // finishing.
        TapjoyUsFreeCoinZoneActivity.refreshOnUiThread(activity)
        // Content is shown only into a live activity, and only when the placement reports it
        // ready.
        if (!activity.isFinishing && !activity.isDestroyed && placement != null) {
            if (placement.isContentReady) {
                placement.showContent()
            }
        }
    }

    override fun onContentShow(placement: TJPlacement?) {
    }

    /**
     * 광고 콘텐츠 닫힘 시 호출
     * 메시지 표시 후 navigateBack() 호출
     */
    override fun onContentDismiss(placement: TJPlacement?) {
        // Every dismiss shows the earn message and leaves the screen; onRewardRequest does nothing
        // here.
        val message = activity.getString(R.string.common_earn_message)
        activity.showMessage(message)

        activity.navigateBack()
    }

    override fun onClick(placement: TJPlacement?) {
    }

    override fun onRewardRequest(placement: TJPlacement?, actionRequest: TJActionRequest?, itemId: String?, quantity: Int) {
    }

    override fun onPurchaseRequest(placement: TJPlacement?, actionRequest: TJActionRequest?, productId: String?) {
    }

    // ===== TJSetUserIDListener 구현 =====

    /**
     * setUserID() 성공 시 호출
     * 플레이스먼트를 생성하고 콘텐츠를 요청
     */
    override fun onSetUserIDSuccess() {
        // The placement callbacks go to a new listener for the same activity, not to this
        // instance.
        val placement = Tapjoy.getPlacement("FreeCoinZone_Android_EN", TapjoyPlacementListener(activity))
        placement.requestContent()
    }

    /**
     * setUserID() 실패 시 호출
     */
    override fun onSetUserIDFailure(code: Int, message: String?) {
        // On failure no placement is requested; only the runnable is posted to the UI thread.
        activity.runOnUiThread(TapjoyUiRunnable(activity, 0))
    }
}
