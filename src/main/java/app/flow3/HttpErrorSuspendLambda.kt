/*
 * Emits the result of HttpError.throwHttpErrorForUser(for_user) into this Boolean flow.
 */
package app.flow3

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitHttpError(for_user: Boolean) {
    emit(HttpError.throwHttpErrorForUser(for_user))
}
