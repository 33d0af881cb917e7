/*
 * Loads one page for the current comic selection and collects it. The inner wrapper applies
 * SelectionTransformLambda, the outer one adds CallbackErrorLambda, and CoinFlowCollector kind 6
 * receives the result along with callback.
 */
package app.feed

import app.billing.flow.CoinFlowCollector
import app.billing.flow.TransformFlow
import kotlinx.coroutines.CoroutineScope

class FetchAndCallbackLambda(
    val receiver: RentalsViewModel,
    val callback: Function1<Boolean, Unit>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val limit = receiver.selectedComicsLive.getValue()
        // With no selection value, the method returns without loading anything or calling
        // callback.
        if (limit != null) {
            val switchCount = receiver.searchActive.authToken()
            TransformFlow(
                TransformFlow(
                    receiver.loadPage.execute(switchCount, limit),
                    SelectionTransformLambda(receiver, null),
                ),
                CallbackErrorLambda(receiver, callback, null),
            ).collect(CoinFlowCollector(6, callback, receiver))
        }
    }
}
