/*
 * Wraps the password in a PasswordRegistrationRequest, then emits the registerPassword result for
 * the given id once.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.common.model.PasswordRegistrationRequest

suspend fun FlowCollector<Any?>.passwordSignUpFlow(source: AuthDataSource, id: Long, password: String) {

    val request = PasswordRegistrationRequest(password)
    emit(source.service.registerPassword(id, request))
}
