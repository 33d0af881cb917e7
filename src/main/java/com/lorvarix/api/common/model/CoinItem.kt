/*
 * A coin amount paired with its usage restriction id and restriction text.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.CoinItemTypeAdapter

data class CoinItem(
        val amount: Long,
        val usageRestrictionId: String,
        val usageRestriction: String
) {
    companion object {
        /**
         * Because T is reified, the cast is checked, so a mismatched T throws here.
         */
        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = CoinItemTypeAdapter(gson) as T
    }
}
