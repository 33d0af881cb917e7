/*
 * Handles the Naver SDK's login result. On success it launches a sign-in action on the activity,
 * and on failure or error it shows a CodeException there.
 */
package app.signin

import com.lorvarix.ui.signin.SignInActivity
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback
import app.error2.CodeException

/**
 * N 로그인 창 종료 이후 결과에 대한 처리(success/error/failure)를 담당한다.
 */
class NaverOAuthCallback(private val activity: SignInActivity) : OAuthLoginCallback {

    override fun onSuccess() {
        val viewModel = activity.socialAccountViewModel
        // With a null token, no action starts and no error shows.
        NaverIdLoginSDK.getAccessToken()?.run {
            activity.launchWithScope(SignInDeviceAction(17, viewModel, this))
        }
    }

    override fun onFailure(httpStatus: Int, message: String) {
        // Uses the SDK's last error code and description, with a null description becoming "", and
        // ignores the arguments.
        NaverIdLoginSDK.let { it.lastErrorCode.code to (it.lastErrorDescription ?: "") }
            .let { CodeException(it.first, it.second).showError() }
    }

    override fun onError(i: Int, message: String) = CodeException(i.toString(), message).showError()

    private fun Throwable.showError() = activity.showError(this)
}
