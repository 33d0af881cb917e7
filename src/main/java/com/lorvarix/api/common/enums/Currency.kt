/*
 * Supported currencies, each with a display symbol and a unit word, which differ only for JPY,
 * plus lookup by name.
 */
package com.lorvarix.api.common.enums

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.CurrencyGsonTypeAdapter

enum class Currency(val character: String, val unit: String) {

    @SerializedName("KRW")
    KRW("원", "원"),

    @SerializedName("USD")
    USD("$", "$"),

    @SerializedName("JPY")
    JPY("¥", "円");

    companion object {

        /**
         * Matches the constant name case-sensitively; anything else, such as "usd", falls back to
         * KRW.
         */
        fun find(value: String): Currency = values().find { it.name == value } ?: KRW

        inline fun <reified T> typeAdapter(gson: Gson): T = CurrencyGsonTypeAdapter(gson) as T
    }
}
