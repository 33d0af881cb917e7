package app.startup2

import android.accounts.AccountManager
import app.account.addAccountFromBundle
import app.account.addAccountWithPassword
import app.account.settings.EmailVerificationViewModel
import app.account.updateAccountUser
import app.actions.SignUpUserAction
import app.signin.SocialAccountViewModel
import app.signup3.SignUpViewModel
import app.signup3.TokenRefreshContinuation
import com.lorvarix.api.common.model.signup.EmailSignUpWithVerificationRequest
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.TwitterLoginInfo
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

// Kinds 1 and 3-6 of SocialSignInCoroutine, which no caller builds (kind 6 only kind 5 builds) and which name
// members declared nowhere (app.account.addAccountFromBundle/addAccountWithPassword/updateAccountUser,
// app.signup3.TokenRefreshContinuation, app.actions.SignUpUserAction): another version's code, moved here
// unchanged; left out of the build.
class SocialSignInCoroutineOtherVersion(
    private val kind: Int,
    private val source: Any,
    private val data: Any,
    private val extra: Any
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            // The upstream value is ignored; the account is built from the UserLegacy bundle.
            1 -> {
                val bundle = (data as UserLegacy).asBundle()
                val viewModel = extra as EmailVerificationViewModel
                collector.emitAll(
                    addAccountFromBundle(source as AccountManager, bundle, viewModel.accountType, false)
                )
            }

            // Twitter sends the OAuth token and secret instead of an access token.
            3 -> {
                val viewModel = source as SocialAccountViewModel
                val server = viewModel.serverProvider.getServer()
                val loginInfo = data as TwitterLoginInfo
                collector.emitAll(
                    viewModel.getUserTokenBySocialLogin.getUserTokenBySocialLogin(
                        server,
                        viewModel.store,
                        extra as String,
                        oauthToken = loginInfo.oauthToken,
                        oauthTokenSecret = loginInfo.oauthTokenSecret,
                        sns = SNS.Twitter.value
                    )
                )
            }

            // Kakao also sends its expires value with the access token.
            4 -> {
                val viewModel = source as SocialAccountViewModel
                val server = viewModel.serverProvider.getServer()
                val loginInfo = data as KakaoLoginInfo
                collector.emitAll(
                    viewModel.getUserTokenBySocialLogin.getUserTokenBySocialLogin(
                        server,
                        viewModel.store,
                        extra as String,
                        accessToken = loginInfo.accessToken,
                        expires = loginInfo.expires,
                        sns = SNS.Kakao.value
                    )
                )
            }

            // Kind 5 chains these steps in order: add the account with the password, run
            // TokenRefreshContinuation steps 0 and 1 with the token, update the account user via
            // kind 6, then run SignUpUserAction 9. Whatever the chain emits is replaced by the
            // signed-up user.
            5 -> {
                val userWithAuthToken = value as UserWithAuthToken
                val (user, token) = userWithAuthToken
                val password = (data as EmailSignUpWithVerificationRequest).account.password
                val viewModel = extra as SignUpViewModel
                val accountManager = source as AccountManager
                collector.emitAll(
                    addAccountWithPassword(accountManager, user.name, password, viewModel.accountType)
                        .transform(TokenRefreshContinuation(null, accountManager, token, viewModel, 0))
                        .transform(TokenRefreshContinuation(null, accountManager, token, viewModel, 1))
                        .transform(SocialSignInCoroutineOtherVersion(6, accountManager, userWithAuthToken, viewModel))
                        .transform(SignUpUserAction(9, viewModel, user, null))
                        .map { user }
                )
            }

            else -> {
                // Kind 6 and every other unmatched kind land here and expect a UserWithAuthToken
                // in data and a SignUpViewModel in extra.
                val user = (data as UserWithAuthToken).user
                val viewModel = extra as SignUpViewModel
                collector.emitAll(updateAccountUser(source as AccountManager, user, viewModel.accountType))
            }
        }
    }
}
