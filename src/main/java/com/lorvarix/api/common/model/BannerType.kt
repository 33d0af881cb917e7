package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.CoinViewType

// 배너 정보
data class BannerType (
        val promotionBanner: PromotionBanner,
        val coinViewType: CoinViewType = CoinViewType.PROMOTION_TYPE) : CoinProductType()
