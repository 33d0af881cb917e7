/*
 * Turns an activity result into a follow-up step in the episode viewer, picked by the integer mode
 * given at construction. onActivityResult checks the result code for that mode. It then either
 * calls back into the viewer to restart auto play, refresh, show the comment dialog or make it
 * visible, or backs out of the screen through dismissBackPressed.
 */
package app.viewer2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.collections3.safeOnBackPressed
import app.result.refreshAfterResult

class ActivityResultHandler(val viewer: EpisodeViewerFragment, val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Modes 0 and 7 act only on a non-OK result, and modes 1, 2, 3 and 6 only on RESULT_OK;
        // modes 4, 5 and any unlisted value act on both, e.g. mode 9 with RESULT_CANCELED backs
        // out.
        when (mode) {
            0 -> if (result.resultCode != Activity.RESULT_OK) dismissBackPressed()
            1 -> if (result.resultCode == Activity.RESULT_OK) viewer.restartAutoPlay()
            2 -> if (result.resultCode == Activity.RESULT_OK) viewer.refreshAfterResult()
            3 -> if (result.resultCode == Activity.RESULT_OK) { viewer.showCommentDialog() }
            4 -> if (result.resultCode == Activity.RESULT_OK) { viewer.restartAutoPlay() } else { dismissBackPressed() }
            5 -> if (result.resultCode == Activity.RESULT_OK) { viewer.setVisible(true) } else { dismissBackPressed() }
            6 -> if (result.resultCode == Activity.RESULT_OK) { viewer.setVisible(true) }
            7 -> if (result.resultCode != Activity.RESULT_OK) dismissBackPressed()
            else -> if (result.resultCode == Activity.RESULT_OK) { viewer.restartAutoPlay() } else { dismissBackPressed() }
        }
    }

    private fun dismissBackPressed() {
        // Does nothing when the fragment is detached, because activity is then null.
        viewer.activity?.onBackPressedDispatcher?.safeOnBackPressed()
    }
}
