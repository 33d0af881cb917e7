/*
 * Handles activity results for the purchase fragment by resultKind. Kind 0 goes back unless the
 * result is RESULT_OK. Any other kind refreshes the episode view only when the result is RESULT_OK
 * and the permission view model says a refresh is due.
 */
package app.episodes

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.collections3.safeOnBackPressed
import app.comic.dialog.EpisodeViewHelper

internal class DialogResultHandler(private val host: EpisodePurchaseFragment, private val resultKind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (resultKind) {
            0 -> {
                if (result.resultCode != Activity.RESULT_OK) host.activity?.onBackPressedDispatcher?.safeOnBackPressed()
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK && host.permissionViewModel.shouldRefresh()) EpisodeViewHelper.toggleRefresh(host, true)
            }
        }
    }
}
