/*
 * Emits one false to the collector and does nothing else.
 */
package app.account3

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseOnSubscribe() {

    suspend fun subscribe(emitter: FlowCollector<Boolean>) {
        emitter.emit(false)
    }
}
