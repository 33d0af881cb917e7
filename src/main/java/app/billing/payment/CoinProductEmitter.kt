/*
 * When invoked, wraps the stored coin product in a CoinProductSelect and emits that selection on
 * the view model's event channel.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import kotlinx.coroutines.CoroutineScope

class CoinProductEmitter(val viewModel: BillingViewModel, val coinProduct: CoinProduct): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            viewModel.eventChannel.emit(CoinProductSelect(coinProduct))
    }

}
