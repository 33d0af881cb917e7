/*
 * Handles provider login callbacks for SignInActivity: action 0 handles Kakao's token-or-error
 * pair, and any other action handles an OAuth 1 token with a TwitterAuthState. A usable token
 * starts SignInDeviceAction, kind 14 for Kakao and kind 13 for OAuth 1. Failures show the same
 * authorization error.
 */
package app.signin

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.user.UserApiClient
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.ui.signin.SignInActivity
import app.error2.ResponseException
import app.login.TwitterAuthState

class SignInCallback(val activity: SignInActivity, val action: Int) : (Any?, Any?) -> Unit {

    override fun invoke(result: Any?, throwable: Any?) {
        when (action) {
            0 -> {
                // Kakao login result
                val token = result as OAuthToken?
                val error = throwable as Throwable?
                if (error != null) {
                    // Only the combination of status 302 and cause Unknown takes this path. Every
                    // other Kakao error falls through to the error message.
                    if (error is AuthError && error.statusCode == 302 && error.reason == AuthErrorCause.Unknown) {
                        // This error is retried with the Kakao account login.
                        try {
                            UserApiClient.instance.loginWithKakaoAccount(activity, callback = activity.kakaoLoginCallback as (OAuthToken?, Throwable?) -> Unit)
                        } catch (e: Throwable) {
                            activity.showError(ResponseException("Authorization was not successful."))
                        }
                        // Returning here stops the first error from also being shown while the
                        // retry runs.
                        return
                    }
                    activity.showError(ResponseException("Authorization was not successful."))
                } else if (token != null) {
                    // The expiry is passed as milliseconds from Date.time.
                    val info = KakaoLoginInfo(token.accessToken, token.accessTokenExpiresAt.time)
                    activity.launchWithScope(SignInDeviceAction(14, activity, info))
                } else {
                    // Kakao can call back with neither a token nor an error, and that case is
                    // treated as a failure too.
                    activity.showError(ResponseException("Authorization was not successful."))
                }
            }
            else -> {
                // OAuth 1 login result
                val token = result as OAuth1AccessToken?
                val state = throwable as TwitterAuthState
                // Only ordinals 1 and 2 are handled. Any other state, such as ordinal 0, does
                // nothing.
                when (state.ordinal) {
                    1 -> {
                        // A null at any level of the token chain counts as a failed login.
                        if (token?.token?.token == null) {
                            activity.showError(ResponseException("Authorization was not successful."))
                        } else {
                            activity.launchWithScope(SignInDeviceAction(13, activity, token))
                        }
                    }
                    2 -> activity.showError(ResponseException("Authorization was not successful."))
                }
            }
        }
    }
}
