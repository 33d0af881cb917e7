/*
 * Pairs each coin-screen row kind with a numeric viewType and a short coinType code.
 */
package com.lorvarix.api.common.enums

enum class CoinViewType(val viewType: Int, val coinType: String) {
    GENERAL_TYPE(0, "O"), //일반
    POINT_TYPE(1, "P"), //포인트

    /**
     * BANNER_TYPE and SPECIAL_TYPE share coinType "VB", so only viewType tells them apart;
     * viewType runs 0 to 10, one per constant.
     */
    BANNER_TYPE(2, "VB"),
    SPECIAL_TYPE(3, "VB"),

    MEMBERSHIP_TYPE(4, "M"),

    MEMBERSHIP_GENERAL_TYPE(5, "E"),
    MEMBERSHIP_BOTTOM_TYPE(6, ""),

    TITLE_TYPE(7, ""),
    BOTTOM_TYPE(8, ""),

    INSUFFICIENT_COIN_TYPE(9, ""), //코인부족
    PROMOTION_TYPE(10, ""),
}
