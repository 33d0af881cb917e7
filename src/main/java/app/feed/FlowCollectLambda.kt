/*
 * Collects the sortLabel flow, wrapped by RentalsFlowLambda kind 0, into RentalsFlowCollector kind
 * 0 for the same view model.
 */
package app.feed

import app.billing.flow.TransformFlow
import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    val receiver: RentalsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        TransformFlow(receiver.sortLabel(), RentalsFlowLambda(0, receiver, null))
                .collect(RentalsFlowCollector(receiver, 0))
    }
}
