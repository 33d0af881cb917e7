/*
 * Reports a "registered"/"signup" event for the new user through the view model's xAPI sign-up
 * logger, with the provider named as in the login report. Errors go to an indexed catch handler,
 * and the emitted values are discarded.
 */
package app.signin

import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import app.errorflow.IndexedSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class SignUpXApiCoroutine(val t: SocialAccountViewModel, val platform: String, val user: UserWithAuthToken, val authUser: SNS) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = user.user.id
        val xApiCommonArgument = XApiCommonArgument(platform, "registered", "signup", id, authUser, true, "")
        // Email is logged without a name and Twitter as "x".
        val clazz: String = when (authUser) {
            SNS.Email -> ""
            SNS.Twitter -> "x"
            else -> authUser.value
        }

        val signUpFlow = t.logXApiSignUp.logSignUp(xApiCommonArgument, clazz)
        // The flow runs only when it is collected. BOOLEAN_DISCARD_ALT drops each value it emits.
        signUpFlow.catch(IndexedSuspendLambda(3, 24, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(DiscardingCollector.BOOLEAN_DISCARD_ALT)
    }
}
