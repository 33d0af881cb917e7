package app.billing.state

import androidx.lifecycle.ViewModel
import app.billing.payment.PaymentMethodSelectionUiModel
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The coin payment screen: its state and one-shot events, and the actions that load products,
 * payment methods and banners and that choose, save or delete a payment method.
 */
abstract class ComicTimerLoop : ViewModel() {
    abstract fun loadPaymentMethods()

    abstract fun loadSavedPaymentMethod()

    abstract fun onPurchaseClick()

    abstract fun selectPaymentMethod(paymentMethod: PaymentMethod)

    abstract fun refreshPaymentState()

    abstract fun requestPaymentMethodDelete()

    abstract fun requestPaymentMethodSave()

    abstract fun requestAgreeAll()

    abstract fun toggleSaveMethod()

    abstract fun onBannerClick(banner: PaymentBanner)

    abstract fun handleEvent(event: PaymentMethodSelectionUiModel)

    abstract fun getState(): StateFlow<UiModel>

    abstract fun getEvents(): SharedFlow<ComicSelectionSink>
}

