/*
 * Immutable snapshot of the payment-method screen that PaymentViewModel replaces through copy on
 * each change. Every field is nullable and defaults to null. The view model reads the Boolean
 * flags with null as false, and it stores PaymentMethodItem entries in paymentMethods even though
 * that list is typed Any?.
 */
package app.billing.state

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod

data class UiModel(
    val state: Any? = null,
    val coinProduct: CoinProduct? = null,
    val isMembershipProduct: Boolean? = null,
    val paymentMethods: List<Any?>? = null,
    val paymentBanner: PaymentBanner? = null,
    val bannerPosition: String? = null,
    val selectedPaymentMethod: PaymentMethod? = null,
    val savedPaymentMethodId: String? = null,
    val paymentMethodDescription: String? = null,
    val isPaymentMethodListExpand: Boolean? = null,
    val isRequiredAgreeChecked: Boolean? = null,
    val isAgreePolicyChecked: Boolean? = null,
    val isAgreeCollectingChecked: Boolean? = null,
    val isSaveMethodChecked: Boolean? = null,
    val isAgreeAllChecked: Boolean? = null,
)
