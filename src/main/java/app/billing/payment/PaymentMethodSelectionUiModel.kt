/*
 * Data for choosing how to pay for one coin product: its methods, membership flag, and an optional
 * banner with position.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod

data class PaymentMethodSelectionUiModel(
    val coinProduct: CoinProduct,
    val isMembershipProduct: Boolean,
    val paymentMethods: List<PaymentMethod>,
    val paymentBanner: PaymentBanner?,
    val bannerPosition: String
)
