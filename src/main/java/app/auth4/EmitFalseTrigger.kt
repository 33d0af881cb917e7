/*
 * Emits one false value into the collector, nothing else.
 */
package app.auth4

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.EmitFalseTrigger() {
    emit(false)
}
