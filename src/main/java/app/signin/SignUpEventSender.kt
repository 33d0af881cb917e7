/*
 * Logs a sign-up analytics event through the view model's logXApiSignUp, using the app id, user id
 * and sign-in provider. invoke builds the shared argument and maps the provider to the string
 * sent.
 */
package app.signin

import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.catch

private class SignUpEventSender(
    private val repository: SocialAccountViewModel,
    private val appId: String,
    private val userWithToken: UserWithAuthToken,
    private val snsType: SNS,
) {

    suspend operator fun invoke() {
        val userId = userWithToken.user.id

        val xApiCommonArgument = XApiCommonArgument(
            appId,
            "registered",
            "signup",
            userId,
            snsType,
            true,
            ""
        )

        // Email sends no provider name, Twitter is reported as "x"
        val xses: String = when (snsType) {
            SNS.Email -> ""
            SNS.Twitter -> "x"
            else -> snsType.value
        }

        // catch ends the flow quietly on failure, so a logging error does not escape invoke.
        val flow = repository
            .logXApiSignUp
            .logSignUp(xApiCommonArgument, xses)
            .catch { }

        // Collecting runs the flow to completion; any emitted values are discarded.
        flow.collect { }
    }
}
