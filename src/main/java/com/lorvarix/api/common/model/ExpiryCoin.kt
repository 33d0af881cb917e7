/*
 * Holds one coin entry with its balance type, remaining and original amounts, expiry and
 * timestamps, store, locale, platform and an optional usage restriction. The companion typeAdapter
 * builds an ExpiryCoinGsonTypeAdapter for Gson and casts it to the caller's reified type, so T
 * must match it.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.ExpiryCoinGsonTypeAdapter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store

data class ExpiryCoin(val id: String,
                      val coinType: BalanceType,
                      val amount: Int,
                      val orgAmount: Int,
                      val expiredAt: Long,
                      val store: Store,
                      val locale: String,
                      val platform: Platform,
                      val usageRestrictionId: String,
                      val createdAt: Long,
                      val updatedAt: Long,
                      val coinUsageRestriction: CoinUsageRestriction?) {
    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return ExpiryCoinGsonTypeAdapter(gson) as T
        }
    }
}
