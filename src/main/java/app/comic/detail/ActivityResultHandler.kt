/*
 * Handles the result of a launched activity for the comic detail HomeFragment. A RESULT_OK result
 * reloads the content view model with false. Any other result code triggers a back press on the
 * host activity. The mode picks a branch, but both branches run the same steps.
 */
package app.comic.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(private val fragment: HomeFragment, private val mode: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.contentViewModel.reload(false)
                } else {
                    // When the fragment has no activity, the safe calls make this a no-op.
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.contentViewModel.reload(false)
                } else {
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }
}
