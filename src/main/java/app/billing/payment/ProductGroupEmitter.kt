/*
 * When invoked, wraps the stored product group in a CoinProductInformationSelect and emits that
 * selection on the view model's event channel.
 */
package app.billing.payment

import app.billing.coinproduct.CoinProductGroup2
import kotlinx.coroutines.CoroutineScope

class ProductGroupEmitter(val viewModel: BillingViewModel, val productGroup: CoinProductGroup2): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(CoinProductInformationSelect(productGroup))
    }

}
