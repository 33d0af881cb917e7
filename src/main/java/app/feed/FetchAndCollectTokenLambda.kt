/*
 * Loads a token page for the current comic selection and collects it. TokenTransformLambda wraps
 * the loaded flow, ReportUserErrorLambda wraps that, and CoinFlowCollector kind 7 receives the
 * result along with listener.
 */
package app.feed

import app.billing.flow.CoinFlowCollector
import app.billing.flow.TransformFlow
import app.rental.ui.RentalObserver
import kotlinx.coroutines.CoroutineScope

class FetchAndCollectTokenLambda(
    val receiver: RentalsViewModel,
    val listener: RentalObserver,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val current = receiver.selectedComicsLive.getValue()
        // Without a selection value, no token is read and listener gets nothing from this call.
        if (current != null) {
            val token = receiver.searchActive.authToken()
            TransformFlow(
                TransformFlow(
                    receiver.tokenPageLoader.execute(token, current),
                    TokenTransformLambda(receiver, null),
                ),
                ReportUserErrorLambda(receiver, listener, null),
            ).collect(CoinFlowCollector(7, listener, receiver))
        }
    }
}
