/*
 * Maps upper-case filter codes onto enum constants, a separate code set from CoinType's lower-case
 * codes.
 */
package com.lorvarix.library.data.core.coin

enum class CoinTypeFilter(val value: String) {
    Undefined(""),
    RentalPass("RENTAL_PASS"),
    Coin("COIN"),
    Point("POINT");

    companion object {

        /**
         * Null or unknown input, such as "coin", resolves to Undefined.
         */
        fun find(value: String?): CoinTypeFilter =
            entries.firstOrNull { it.value == value } ?: Undefined
    }
}
