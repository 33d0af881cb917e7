/*
 * Emits one value, the signUpWithEmail result for the request; if the call throws, nothing is
 * emitted.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.common.model.signup.EmailSignUpWithVerificationRequest

suspend fun FlowCollector<Any?>.emailSignUpFlow(source: AuthDataSource, request: EmailSignUpWithVerificationRequest) {
    emit(source.service.signUpWithEmail(request))
}
