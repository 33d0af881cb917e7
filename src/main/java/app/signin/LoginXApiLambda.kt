/*
 * Logs a login event once a user has signed in, packaged as a suspend function object. The class
 * only keeps its arguments and, when invoked, calls the private helper without using the scope.
 * The helper builds the common argument from the "accessed" and "login" values and the user's id,
 * then derives an event name from the SNS.
 */
package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

private suspend fun loginXApiLambda(
    viewModel: SocialAccountViewModel,
    appId: String,
    userWithAuthToken: UserWithAuthToken,
    sns: SNS
) {
    val common = XApiCommonArgument(
        appId,
        "accessed",
        "login",
        userWithAuthToken.user.id,
        sns,
        true,
        ""
    )
    // Email gives an empty name and Twitter gives "x"; every other SNS uses its own value.
    val eventName: String = when (sns) {
        SNS.Email -> ""
        SNS.Twitter -> "x"
        else -> sns.value
    }

    // The bare collect() only drives the flow, and the catch records upstream failures in
    // Crashlytics so they never reach the caller.
    viewModel.logXApiLogin.logLogin(common, eventName).catch { throwable ->
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }.collect()
}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class LoginXApiLambda(
    private val viewModel: SocialAccountViewModel,
    private val source: String,
    private val token: UserWithAuthToken,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginXApiLambda(viewModel, source, token, sns)
    }
}
