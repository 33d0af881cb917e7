/*
 * Handles the result of the activity started through the fragment's launcher and the list's
 * pull-to-refresh gesture, acting on the fragment's presenter in both cases.
 */
package app.coin.charge

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvarix.library.core.coroutines.CoroutineState

class CoinChargeFragmentListener(val fragment: CoinChargeFragment) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    //  On success the failed request is retried, otherwise the screen is left
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A null thumbnail value does nothing. A non-Error value fails the cast and lands in
            // the catch, as a failing retry does.
            try {
                (fragment.presenter.thumbnail.value as CoroutineState.Error?)?.retry?.invoke()
            } catch (e: Throwable) {
                // Shows a short toast, then leaves the screen.
                fragment.context?.let { Toast.makeText(it, 2132017642, Toast.LENGTH_SHORT).show() }
                (fragment.context as? FragmentActivity)?.onBackPressed()
            }
        } else {
            (fragment.context as? FragmentActivity)?.onBackPressed()
        }
    }

    override fun onRefresh() {
        fragment.presenter.setBusy(true)
    }
}
