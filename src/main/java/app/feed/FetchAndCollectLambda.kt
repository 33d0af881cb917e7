/*
 * Loads merged rentals for the current comic selection and collects them. RentalsTransformLambda
 * wraps the loaded flow, CatchUserErrorLambda wraps that, and CoinFlowCollector kind 5 receives
 * the result along with callback.
 */
package app.feed

import app.billing.flow.CoinFlowCollector
import app.billing.flow.TransformFlow
import app.rental.ui.RentalObserver
import kotlinx.coroutines.CoroutineScope

class FetchAndCollectLambda(
    val receiver: RentalsViewModel,
    val callback: RentalObserver,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val current = receiver.selectedComicsLive.getValue()
        // A null selection ends the call before any token is read or flow is built.
        if (current != null) {
            val token = receiver.searchActive.authToken()
            TransformFlow(
                TransformFlow(
                    receiver.mergedRentals.execute(token, current),
                    RentalsTransformLambda(receiver, null),
                ),
                CatchUserErrorLambda(receiver, callback, null),
            ).collect(CoinFlowCollector(5, callback, receiver))
        }
    }
}
