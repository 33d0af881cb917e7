/*
 * Emits false exactly once to the collector it extends.
 */
package app.auth4

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.EmitFalseFlow() {
    emit(false)
}
