/*
 * Swipe refresh just asks the view model to refresh. On a result of RESULT_OK the loading flag is
 * cleared. When the fragment has no activity, any other result does nothing.
 */
package app.base

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Refreshes on swipe; goes back when the launched activity does not return RESULT_OK.
 */
class NotificationsListener(val host: ListFragment) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {
    override fun onRefresh(): Unit = host.viewModel.refresh()
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> host.viewModel.setLoading(false)
            else -> host.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
