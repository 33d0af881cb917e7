package app.signin

import android.os.Bundle
import app.clicks.ViewClicks
import app.signin.SocialAccountViewModel as SignInViewModel
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.NaverLoginInfo
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.ui.signin.SignInActivity
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The sign-in screen's steps that run once the device is fetched (SignInActivity.launchWithScope passes
 * the [Device] as the value): [kind] selects the step, [owner] and [extra] are its captured values.
 * Kinds 12-18 of comment.reply.ReplyCommentAction, moved here unchanged with the same numbers, so the
 * sign-in screen no longer goes through the comments' callback class.
 */
class SignInDeviceAction(val kind: Int, val owner: Any?, val extra: Any?) : (Any?) -> Any? {

    /**
     * Each kind expects specific types for owner, extra and value. A mismatch is only caught here,
     * as a ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            12 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                activity.socialAccountViewModel.signIn(extra as LoginResult, device.id())
                activity.socialAccountViewModel.selectSns(SNS.Facebook)
            }
            13 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                activity.socialAccountViewModel.signIn(extra as OAuth1AccessToken, device.id())
                activity.socialAccountViewModel.selectSns(SNS.Twitter)
            }
            14 -> {
                val device = value as Device
                val vm = (owner as SignInActivity).socialAccountViewModel
                vm.signIn(extra as KakaoLoginInfo, device.id())
                vm.selectSns(SNS.Kakao)
            }
            15 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                val vm = activity.socialAccountViewModel
                // The job is picked from the view model's current sns. Other values do nothing,
                // and nothing runs while scope is null.
                val sns = activity.socialAccountViewModel.snsValue
                val id = device.id()
                val payload = extra as Bundle
                when (sns) {
                    SNS.Facebook -> vm.scope?.launch { FacebookSignUpAction(vm, sns, id, vm, id, payload).start() }
                    SNS.Naver -> vm.scope?.launch(block = NaverSignInJob(vm, sns, id, null, vm, id, payload))
                    SNS.Google -> vm.scope?.launch(block = GoogleSignUpCoroutine(vm, sns, id, vm, id, payload))
                    SNS.Twitter -> vm.scope?.launch { twitterSignUpLambda(vm, sns, id, vm, id, payload) }
                    SNS.Kakao -> vm.scope?.launch(block = KakaoSignInJob(vm, sns, id, null, vm, id, payload))
                    else -> Unit
                }
            }
            16 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                activity.socialAccountViewModel.signIn(extra as GoogleSignInAccount, device.id())
                activity.socialAccountViewModel.selectSns(SNS.Google)
            }
            17 -> {
                val device = value as Device
                // The expiry is read from the Naver SDK at call time, not taken from extra.
                val expiresAt = NaverIdLoginSDK.getExpiresAt()
                val info = NaverLoginInfo(extra as String, expiresAt)
                val vm = owner as SignInViewModel
                vm.signIn(info, device.id())
                vm.selectSns(SNS.Naver)
            }
            18 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                ViewClicks.hideKeyboard(activity)
                // Locale.ROOT keeps lowercasing the same on every device locale. For example, "I"
                // becomes "i" even under a Turkish locale.
                val email = activity.binding?.emailLayout?.editText?.text.toString().lowercase(Locale.ROOT)
                val password = activity.binding?.passwordLayout?.editText?.text.toString()
                val deviceId = device.id()
                val vm = extra as SignInViewModel
                val sns = SNS.Email
                // selectSns runs after the job is launched, not after it finishes.
                vm.scope?.launch(block = EmailSignInJob(vm, password, sns, deviceId, null, email, vm, deviceId, password))
                vm.selectSns(sns)
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
