/*
 * Maps the string codes for kinds of coin onto enum constants.
 */
package com.lorvarix.library.data.core.coin

enum class CoinType(val value: String) {
    Undefined(""),
    FreeRentalPass("freeRentalPass"),
    Coin("coin"),
    BonusCoin("bonusCoin"),
    Point("point");

    companion object {

        /**
         * Matching is exact and case-sensitive, so null or "COIN" yields Undefined.
         */
        fun find(value: String?): CoinType =
            entries.firstOrNull { it.value == value } ?: Undefined
    }
}
