/*
 * Nullable integer balance counts for a user, each defaulting to null.
 */
package com.lorvarix.library.data.remote.user.balance.model

data class UserBalanceResponse(
    val coin: Int? = null,
    val bonusCoin: Int? = null,
    val paidBonusCoin: Int? = null,
    val point: Int? = null,
    val freeRentalPass: Int? = null
)
