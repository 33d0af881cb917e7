package app.billing.state

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod

// 선택된 결제수단의 결제 버튼 클릭
data class SelectedPaymentMethodSelect(
    val product: CoinProduct,
    val paymentMethod: PaymentMethod,
    val isRequiredAgreeChecked: Boolean,
    val isAgreePolicyChecked: Boolean,
    val isAgreeCollectingChecked: Boolean,
    val isSaveMethodChecked: Boolean
) : ComicSelectionSink()
