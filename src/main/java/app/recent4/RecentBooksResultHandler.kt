/*
 * Handles the result of activities launched from the fragment and the pull-to-refresh gesture. An
 * OK result retries the error stored in the shared view model. If that retry throws, a toast is
 * shown and the screen goes back; any other result code also goes back. Refresh reloads with
 * setNewOnly(true), whereas an order change uses false.
 */
package app.recent4

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import app.collections3.safeOnBackPressed

class RecentBooksResultHandler(
    val fragment: RecentBooksFragment,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        val f = fragment
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A null error or null retry does nothing here, and only a throwing retry reaches
                // the catch.
                try {
                    (f.sharedViewModel.error.value as CoroutineState.Error?)?.retry?.invoke()
                } catch (ignored: Throwable) {
                    f.context?.let { c -> Toast.makeText(c, 2132017642, Toast.LENGTH_SHORT).show() }
                    f.activity?.onBackPressedDispatcher?.safeOnBackPressed()
                }
            }
            else -> f.activity?.onBackPressedDispatcher?.safeOnBackPressed()
        }
    }

    override fun onRefresh() {
        fragment.sharedViewModel.setNewOnly(true)
    }
}
