/*
 * Emits one requestWithString result, always passing the literal "dummy" as first argument.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.stringRequestFlow(source: AuthDataSource, string: String) {
    emit(source.service.requestWithString("dummy", string))
}
