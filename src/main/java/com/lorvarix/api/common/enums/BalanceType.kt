/*
 * Lists the three balance kinds, with Gson reading each JSON name into its matching constant.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class BalanceType(val value: String) {
    @SerializedName("coin") COIN("coin"),
    @SerializedName("bonusCoin") BONUS_COIN("bonusCoin"),
    @SerializedName("point") POINT("point")
}
