/*
 * Routes an activity result by kind. Kind 0 reads it as the agreement screen's ActivityResult and
 * either proceeds or finishes MainActivity. Any other kind reads it as a permission request's
 * Boolean and then proceeds.
 */
package app.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import com.lorvarix.ui.main.MainActivity

// kind 0 handles the agreement screen result, any other kind a permission request result.
class ActivityResultHandler(private val activity: MainActivity, private val kind: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.preferences.edit { putBoolean("agreed_permissions", true) }
                    activity.proceed()
                } else {
                    activity.finish()
                }
            }

            else -> {
                // The Boolean grant value is only cast and never read, so proceed runs whether or
                // not the permission was granted.
                result as Boolean
                activity.proceed()
            }
        }
    }
}
