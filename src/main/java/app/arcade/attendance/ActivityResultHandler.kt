/*
 * Reacts to a result delivered to HomeFragment without reading the result itself. Kind 0 recreates
 * the host MainActivity, and any other kind asks its main view model to refresh.
 */
package app.arcade.attendance

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorvarix.ui.main.MainActivity

class ActivityResultHandler(
    private val fragment: HomeFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(
        value: ActivityResult,
    ) {
        when (kind) {
            0 -> {
                // Nothing happens when the fragment has no MainActivity host, for example when it
                // is detached.
                val activity = fragment.activity as? MainActivity? ?: return
                activity.recreate()
            }
            else -> {
                val activity = fragment.activity as? MainActivity? ?: return
                activity.mainViewModel.refresh()
            }
        }
    }
}
