/*
 * Forwards the chosen banner to the view model's event stream as a BannerSelect event.
 */
package app.billing.state

import com.lorvarix.comics.presenter.billing.model.PaymentBanner

internal suspend fun emitBannerSelection(viewModel: PaymentViewModel, selectedBanner: PaymentBanner) {
    viewModel.events.emit(
        BannerSelect(selectedBanner)
    )
}
