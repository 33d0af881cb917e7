/*
 * Emits the requestById result for the given Long id, once per call.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.idRequestFlow(source: AuthDataSource, id: Long) {
    emit(source.service.requestById(id))
}
