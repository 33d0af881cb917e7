package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PresentGsonTypeAdapter
import com.lorvarix.api.common.enums.PresentState
import com.google.gson.annotations.SerializedName as b_2

data class Present(
    val id: String,
    val title: String,
    val description: String,
    @b_2("issuedAt")
    val issuedTime: Long,
    @b_2("rewardedAt")
    val rewardedTime: Long?,
    @b_2("expiredAt")
    val expireTime: Long?,
    @b_2("state")
    val state: PresentState,
    val isRead: Boolean,
    val reward: PresentReward
) {
    companion object {
        /**
         * Throws ClassCastException when the adapter is not a T.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = PresentGsonTypeAdapter(gson) as T
    }
}
