/*
 * Maps each sign-in button to one provider: action 0 is Naver, 1 is Kakao, 2 is Google, 3 is
 * Facebook, and any other value opens the Twitter dialog. Each provider replies through a callback
 * or result handler held by SignInActivity, not through this listener.
 */
package app.signin

import android.view.View
import com.kakao.sdk.user.UserApiClient
import com.lorvarix.ui.signin.SignInActivity
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.kakao.sdk.auth.model.OAuthToken
import app.error2.ResponseException

// Starts the login of one provider, chosen by action.
class SignInClickListener(val activity: SignInActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val clientName = activity.getString(2132017594)
                // The SDK is initialized on every click, right before authenticate, so it is
                // always set up before use.
                NaverIdLoginSDK.initialize(activity, "YOUR_NAVER_CLIENT_ID", "YOUR_NAVER_CLIENT_SECRET", clientName)
                NaverIdLoginSDK.authenticate(activity, activity.naverLoginCallback as OAuthLoginCallback)
            }
            1 -> {
                // Kakao Talk is used when it is available, the Kakao account login otherwise.
                try {
                    if (UserApiClient.instance.isKakaoTalkLoginAvailable(activity)) {
                        UserApiClient.instance.loginWithKakaoTalk(activity, callback = activity.kakaoLoginCallback as (OAuthToken?, Throwable?) -> Unit)
                    } else {
                        UserApiClient.instance.loginWithKakaoAccount(activity, callback = activity.kakaoLoginCallback as (OAuthToken?, Throwable?) -> Unit)
                    }
                } catch (e: Throwable) {
                    activity.showError(ResponseException("Authorization was not successful."))
                }
            }
            2 -> {
                val signInIntent = activity.googleSignInClient.signInIntent
                // The Google result returns to the activity's onActivityResult with this request
                // code.
                activity.startActivityForResult(signInIntent, 36866)
            }
            3 -> {
                val loginManager = activity.facebookLoginManager
                // The activity itself is registered as the Facebook callback, and registration is
                // repeated on each click.
                loginManager.registerCallback(activity.facebookCallbackManager, activity)
                // Only the public profile and email read permissions are requested.
                loginManager.logInWithReadPermissions(activity, listOf("public_profile", "email"))
            }
            else -> activity.showTwitterDialog()
        }
    }
}
