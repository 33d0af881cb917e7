/*
 * Lists the balance kinds, each with its string value.
 */
package com.lorvarix.library.data.core.user

enum class UserBalanceType(val value: String) {
    Coin("coin"),
    BonusCoin("bonusCoin"),
    Point("point");

    companion object {
        /**
         * Matches exactly and case-sensitively, so a null or unknown string gives null.
         */
        fun fromValue(value: String?): UserBalanceType? = UserBalanceType.values().firstOrNull {
            it.value == value
        }
    }
}
