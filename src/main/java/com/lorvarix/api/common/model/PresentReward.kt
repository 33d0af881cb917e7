/*
 * Models a present reward: its balance type, kind, amount, optional expiry read from "expiredAt"
 * and usage restriction, and hands Gson a dedicated type adapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PresentRewardGsonTypeAdapter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.RewardKind
import com.google.gson.annotations.SerializedName

data class PresentReward(
        val id: String,

        val title: String?,

        val type: BalanceType,

        @field:SerializedName("expiredAt") val expiredTime: Long?,

        val kind: RewardKind,

        val amount: Int,

        val usageRestriction: UsageRestriction
) {
    companion object {

        @JvmStatic
        fun typeAdapter(gson: Gson) = PresentRewardGsonTypeAdapter(gson)
    }
}
