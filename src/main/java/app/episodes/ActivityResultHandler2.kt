/*
 * Routes an activity result back into the download fragment according to resultKind. Kind 0 forces
 * a refresh only on RESULT_OK, and any other kind goes back when the launched screen did not
 * succeed.
 */
package app.episodes

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.collections3.safeOnBackPressed
import app.comic.dialog.toggleRefresh

internal class ActivityResultHandler2(private val host: EpisodeDownloadFragment, private val resultKind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (resultKind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) host.toggleRefresh(force = true)
            }
            else -> {
                // Any code other than RESULT_OK goes back, including a cancel; a null activity
                // skips it.
                if (result.resultCode != Activity.RESULT_OK) host.activity?.onBackPressedDispatcher?.safeOnBackPressed()
            }
        }
    }
}
