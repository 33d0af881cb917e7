package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.library.data.core.billing.PaymentMessage
import app.billing.coinproduct.CoinProductGroup2
import app.billing.coinproduct.PurchaseCategory

data class CoinShopUiModel(
    val state: LoadStatus?,
    val bannerState: BannerState?,
    val topBanner: PaymentBanner?,
    val insufficientCoin: Int?,
    val ownPoint: Int?,
    val coinProductGroups1: List<CoinProductGroup2>?,
    val middleBanner: PaymentBanner?,
    val coinProductGroups2: List<CoinProductGroup2>?,
    val bottomBanner: PaymentBanner?,
    val noticeMessage: String?,
    val paymentMessages: Map<String, PaymentMessage>?,
    val elapsedTime: Long?,
    val fetchBannerError: Throwable?,
) {

    /**
     * Null groups count as empty, so this list is never null. First-row groups come before
     * second-row groups.
     */
    val allCoinProductGroups = (coinProductGroups1 ?: emptyList()) + (coinProductGroups2 ?: emptyList())
    /**
     * True only when some group's type maps to FirstSpecial. Types that findByType cannot resolve
     * never match.
     */
    val hasFirstSpecialProduct: Boolean =
        allCoinProductGroups.isNotEmpty() && allCoinProductGroups.any { group ->
            PurchaseCategory.findByType(group.type) == PurchaseCategory.FirstSpecial
        }

}
