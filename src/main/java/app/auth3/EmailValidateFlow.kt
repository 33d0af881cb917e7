/*
 * Emits one value, the validateEmail result; a thrown exception propagates before any emission.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.legacy.model.EmailValidateRequest

suspend fun FlowCollector<Any?>.emailValidateFlow(source: AuthDataSource, request: EmailValidateRequest) {
    emit(source.service.validateEmail(request))
}
