/*
 * Sends one false value to its collector, then returns.
 */
package app.auth4

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.EmitFalseCollector() {
    emit(false)
}
