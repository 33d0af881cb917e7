/*
 * Routes two CoinFragment events back to the fragment: a returned activity result and a
 * pull-to-refresh gesture. An OK result reselects the coin type. Any other code, including a
 * cancel, goes back through the activity's back dispatcher, and nothing happens when the fragment
 * has no activity.
 */
package app.coin.ui2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.collections3.safeOnBackPressed

internal class ActivityResultRefresher(val fragment: CoinFragment) :
    ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> fragment.selectCoinType()
            else -> fragment.activity?.onBackPressedDispatcher?.safeOnBackPressed()
        }
    }

    /**
     * Pull-to-refresh reloads through selectCoinType with notify set, not through a plain
     * reselect.
     */
    override fun onRefresh() {
        fragment.selectCoinType(notify = true)
    }
}
