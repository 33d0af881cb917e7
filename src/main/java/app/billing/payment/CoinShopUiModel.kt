/*
 * Immutable coin shop screen state whose fields all default to null; the two product group lists
 * are merged and scanned for a first-special offer when an instance is built.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.library.data.core.billing.PaymentMessage
import app.billing.coinproduct.CoinProductGroup2
import app.billing.coinproduct.PurchaseCategory

data class CoinShopUiModel(
    val state: LoadStatus? = null,
    val bannerState: BannerLoadStatus? = null,
    val topBanner: PaymentBanner? = null,
    val insufficientCoin: Int? = null,
    val ownPoint: Int? = null,
    val coinProductGroups1: List<CoinProductGroup2>? = null,
    val middleBanner: PaymentBanner? = null,
    val coinProductGroups2: List<CoinProductGroup2>? = null,
    val bottomBanner: PaymentBanner? = null,
    val noticeMessage: String? = null,
    val paymentMessages: Map<String, PaymentMessage>? = null,
    val elapsedTime: Long? = null,
    val fetchBannerError: Throwable? = null,
) {

    /**
     * Groups1 come before groups2, and a null list counts as empty. Declared in the body, so it is
     * left out of equals, hashCode, toString and the copy parameters but recomputed on each copy.
     */
    val allCoinProductGroups = (coinProductGroups1 ?: emptyList()) + (coinProductGroups2 ?: emptyList())
    val hasFirstSpecialProduct: Boolean =
        allCoinProductGroups.isNotEmpty() && allCoinProductGroups.any { group ->
            PurchaseCategory.findByType(group.type) == PurchaseCategory.FirstSpecial
        }

}
