/*
 * Suspends while collecting the owner's collections-changed flow, sending upstream errors to
 * CollectionsFlowErrorHandler and each value to CollectionsEmitter.
 */
package app.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun collectFlow(owner: CollectionsViewModel2) {
    (owner.getStateCollectionsChangedUseCase.invoke() as Flow<Any?>).catch(CollectionsFlowErrorHandler(0, owner, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(CollectionsEmitter(owner, 0))
}
