/*
 * Holds one user's membership: its optional type details, state, stop flag, streak, start, end and
 * next payment times, coin and bonus coin grants, price and currency, plus a companion hook that
 * supplies a Gson adapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.MembershipTypeAdapter
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.MembershipStateType

data class Membership(
    val id: String,
    val userId: String,
    val coinProductId: String,
    val externalId: String,
    val membershipType: MembershipDetailType?,
    val status: MembershipStateType,
    val stop: Boolean,
    val streak: Int,
    val startedAt: Long,
    val endedAt: Long,
    val nextPayment: Long,
    val coin: Int,
    val bonusCoin: Int,
    val price: Float,
    val currency: Currency,
    val paymentInfo: String
){
    companion object {
        /**
         * Builds a MembershipTypeAdapter from the given Gson; the cast to reified T is checked, so
         * requesting a type the adapter isn't throws ClassCastException.
         */
        inline fun <reified T : Any> typeAdapter(gson: Gson): T = MembershipTypeAdapter(gson) as T
    }
}
