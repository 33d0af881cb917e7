/*
 * When invoked, combines the stored position and banner into one BannerSelect and emits it on the
 * view model's event channel, so collectors get both values together.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import kotlinx.coroutines.CoroutineScope

class PaymentBannerEmitter(val viewModel: BillingViewModel, val position: String, val banner: PaymentBanner): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            viewModel.eventChannel.emit(BannerSelect(position, banner))
    }

}
