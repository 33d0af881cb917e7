/*
 * Groups coin products under a group name that defaults to "general", with an optional banner
 * image URL and a badge that defaults to empty.
 */
package com.lorvarix.api.common.internal.model

import com.lorvarix.api.common.model.CoinProduct

/**
 * @constructor
 * API의 product 응답에 표시되는 각 그룹의 정보
 */
data class CoinProductGroup(
        val group: String = GROUP_GENERAL,
        val items: List<CoinProduct>,
        val bannerImageUrl: String? = null,
        val badge: String = "") {

    companion object {
        const val GROUP_GENERAL: String = "general"
        const val GROUP_PERSONALIZED: String = "personalized"
        const val GROUP_POINT_DEDUCTION: String = "point_deduction"
    }

    /**
     * A whitespace-only badge counts as absent, while hasBannerImage treats any non-empty URL,
     * even a blank one, as present.
     */
    val hasBadge: Boolean
        get() = !badge.isBlank()

    val hasBannerImage: Boolean
        get() = !bannerImageUrl.isNullOrEmpty()
}
