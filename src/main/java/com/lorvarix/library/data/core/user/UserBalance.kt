/*
 * Holds four integer balance counts, each of which defaults to zero when omitted.
 */
package com.lorvarix.library.data.core.user

data class UserBalance(
    val coin: Int = 0,
    val bonusCoin: Int = 0,
    val point: Int = 0,
    val freeRentalPass: Int = 0
)
