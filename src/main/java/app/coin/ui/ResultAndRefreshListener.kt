/*
 * Handles both an activity result and a swipe-to-refresh for CoinShopFragment. A RESULT_OK result
 * or a refresh reloads with type null. Any other result code, including cancel, backs out of the
 * host activity.
 */
package app.coin.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.collections3.safeOnBackPressed

class ResultAndRefreshListener(private val fragment: CoinShopFragment):
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                fragment.reload(type = null)
            }
            else -> {
                // When the fragment is detached, activity is null and nothing happens.
                fragment.activity?.run {
                    onBackPressedDispatcher.safeOnBackPressed()
                }
            }
        }
    }

    override fun onRefresh() {
        fragment.reload(type = null)
    }
}
