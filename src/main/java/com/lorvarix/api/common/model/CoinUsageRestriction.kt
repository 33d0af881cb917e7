/*
 * Describes one restriction on spending a balance type: its locale, expiry rule and timestamps,
 * the content type it covers and a count. Gson maps it through a dedicated type adapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.CoinUsageRestrictionGsonTypeAdapter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.BonusCoinExpiredType
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.RestrictionType

data class CoinUsageRestriction(
        val id: String
        , val restrictionType: RestrictionType
        , val coinType: BalanceType
        , val locale: String
        , val expiredType: BonusCoinExpiredType
        , val expiredAt: Long
        , val unableDate: Long
        , val lorvarixObjectType: ContentType
        , val count: Int
) : RestrictDTO() {
    companion object {
        /**
         * Returns a new adapter, cast unchecked to the caller's reified type, so the call site
         * chooses the type it registers with Gson.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = CoinUsageRestrictionGsonTypeAdapter(gson) as T
    }
}
