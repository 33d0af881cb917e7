/*
 * Handles results returned to an SsoActivity from its launchers. Kind 0 tells the view model to
 * resume or cancel. Every other kind finishes the activity, redirecting with the coin conversion
 * result when one came back.
 */
package app.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorvarix.feature.sso.SsoActivity
import json.toMap
import org.json.JSONObject
import app.oauth.Cancel
import app.oauth.OAuthError
import app.oauth.Resume

// kind selects which of the activity's launchers this callback serves.
class SsoResultCallback(
    private val activity: SsoActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // Any code other than RESULT_OK, including a cancelled launch, maps to Cancel.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.handleAction(Resume)
                } else {
                    activity.viewModel.handleAction(Cancel)
                }
            }
            else -> {
                val redirectUri = activity.pendingRedirectUri
                val data = result.data
                val conversionResult = data?.getStringExtra("com.lorvarix.feature.sso.extra.COIN_CONVERSION_RESULT")
                // Unless all three conditions hold, the activity finishes without redirecting.
                if (result.resultCode == Activity.RESULT_OK && redirectUri != null && conversionResult != null) {
                    val state = activity.viewModel.uiState.value.state
                    // An unparsable conversion result is reported back as a server error.
                    val params = runCatching { JSONObject(conversionResult).toMap() }.getOrElse {
                        mapOf("error" to OAuthError.ServerError.code, "state" to state)
                    }
                    activity.finishWithRedirect(redirectUri, params)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
