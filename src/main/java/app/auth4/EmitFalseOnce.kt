/*
 * A suspend step whose only effect is emitting false once.
 */
package app.auth4

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.EmitFalseOnce() {
    emit(false)
}
