/*
 * Models a present with its state, read flag, reward and timestamps, where reward and expiry times
 * may be null. The SerializedName keys issuedAt, rewardedAt and expiredAt map onto these
 * differently named fields.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PresentGsonTypeAdapter
import com.lorvarix.api.common.enums.PresentState
import com.google.gson.annotations.SerializedName

data class Present(
    val id: String,
    val title: String,
    val description: String,
    @SerializedName("issuedAt")
    val issuedTime: Long,
    @SerializedName("rewardedAt")
    val rewardedTime: Long?,
    @SerializedName("expiredAt")
    val expireTime: Long?,
    @SerializedName("state")
    val state: PresentState,
    val isRead: Boolean,
    val reward: PresentReward
) {
    companion object {
        /**
         * The reified cast throws if T is not a supertype of PresentGsonTypeAdapter.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = PresentGsonTypeAdapter(gson) as T
    }
}
