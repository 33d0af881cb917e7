/*
 * Handles activity results and pull-to-refresh for the fragment. An OK result retries the failed
 * comics load, any other result leaves the screen, and a refresh sets showAdult to true.
 */
package app.recent

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.collections3.safeOnBackPressed
import com.lorvarix.library.core.coroutines.CoroutineState

class RecentOriginalResultHandler(val fragment: RecentOriginalFragment) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = fragment
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a null value passes silently, while a state of another CoroutineState type
            // fails the cast and goes to the catch.
            try {
                (fragment.getViewModel.getComics().value as CoroutineState.Error?)?.retry?.invoke()
            } catch (e: Throwable) {
                // Any failure, including a failed cast or a throwing retry, shows a short toast
                // and then leaves the screen.
                fragment.context?.let {
                    Toast.makeText(
                        it,
                        2132017642,
                        Toast.LENGTH_SHORT).show()
                }
                fragment.activity?.onBackPressedDispatcher?.safeOnBackPressed()
            }
        } else {
            // A cancelled or other non-OK result also leaves the screen.
            fragment.activity?.onBackPressedDispatcher?.safeOnBackPressed()
        }
    }

    override fun onRefresh() {
        fragment.getViewModel.setShowAdult(true)
    }
}
