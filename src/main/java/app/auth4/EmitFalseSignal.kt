/*
 * Pushes a single false into the current collector and finishes.
 */
package app.auth4

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.EmitFalseSignal() {
    emit(false)
}
