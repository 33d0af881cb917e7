/*
 * Reports an "accessed"/"login" event for the signed-in user through the view model's xAPI login
 * logger. The provider name is adjusted before sending, errors go to an indexed catch handler, and
 * the emitted values are discarded.
 */
package app.signin

import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import app.errorflow.IndexedSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class LogSignInCoroutine(val t: SocialAccountViewModel, val platform: String, val user: UserWithAuthToken, val authUser: SNS) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userId = user.user.id
        // The argument carries the platform, the verb and the activity, the user id, the provider,
        // true and an empty string.
        val xApiCommonArgument = XApiCommonArgument(platform, "accessed", "login", userId, authUser, true, "")
        // Email is logged without a name and Twitter as "x".
        val clazz = when (authUser) {
            SNS.Email -> ""
            SNS.Twitter -> "x"
            else -> authUser.value
        }
        val aFlow = t.logXApiLogin.logLogin(xApiCommonArgument, clazz).catch(IndexedSuspendLambda(3, 16, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        val boolDiscard = DiscardingCollector.BOOLEAN_DISCARD
        // Collecting is what runs the logging flow, even though its values are thrown away.
        aFlow.collect(boolDiscard)
    }
}
