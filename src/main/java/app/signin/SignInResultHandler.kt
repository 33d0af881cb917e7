/*
 * Restarts auth-state observation on the sign-in activity once a launched activity returns. Kind 0
 * does so only for result code -1, which is Activity.RESULT_OK; every other kind does so for any
 * result.
 */
package app.signin

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorvarix.ui.signin.SignInActivity

class SignInResultHandler(
    val activity: SignInActivity,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result as ActivityResult
        when (this.kind) {
            0 -> {
                if (activityResult.resultCode == -1) {
                    this.activity.observeAuthState()
                }
            }

            else -> {
                this.activity.observeAuthState()
            }
        }
    }
}
