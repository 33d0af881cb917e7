/*
 * Forwards each event from the fragment's view model event flow to the fragment's handler while
 * collection runs.
 */
package billing.ui

import kotlinx.coroutines.CoroutineScope

internal class HomeEventCollector(
    private val fragment: CoinPaymentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.eventFlow.collect { event ->
            fragment.onBillingGroupShopFragmentEvent(event)
        }
    }
}
