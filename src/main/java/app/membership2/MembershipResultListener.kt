/*
 * Activity-result and swipe-refresh callback for PaymentMethodFragment, in which kind picks the
 * result handler. With kind 0, an OK result refreshes the view model and any other result leaves
 * the screen through a back press. Any other kind resumes pendingPurchase after an OK result, and
 * refreshes after any other result. onRefresh behaves the same for every kind.
 */
package app.membership2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MembershipResultListener(
        private val fragment: PaymentMethodFragment,
        private val kind: Int
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {

            0 -> fragment.run {
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.refresh()
                } else {
                    activity?.onBackPressed()
                }
            }

            else -> fragment.run {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        pendingPurchase?.let {
                            // The purchase resumes only when the returned membership id matches
                            // the pending one. An OK result for another membership, or one with no
                            // data, is dropped without a refresh.
                            if (data.getStringExtra("key_membershipId") == it.second.id) {
                                // pendingPurchase holds the position, the membership and the
                                // action, in that order.
                                viewModel.startProductAction(it.first, it.second.id, it.third)
                            }
                        }
                    }
                } else {
                    viewModel.refresh()
                }
            }
        }
    }

    override fun onRefresh() {
        fragment.run {
            // A swipe only raises the loading flag; the view model does the reload.
            viewModel.setLoading(true)
        }
    }
}
