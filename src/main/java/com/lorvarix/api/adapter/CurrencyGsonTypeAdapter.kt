/*
 * Converts Currency to and from the codes "KRW", "USD" and "JPY".
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Currency

class CurrencyGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Currency>(gson) {

    override fun write(out: JsonWriter, value: Currency) {
        when (value) {
            Currency.KRW -> out.value("KRW")
            Currency.USD -> out.value("USD")
            Currency.JPY -> out.value("JPY")
        }
    }

    override fun read(`in`: JsonReader): Currency? {
        if (JsonToken.NULL == `in`.peek()) {
            `in`.nextNull()
            // A JSON null reads as USD, while an unknown code reads as KRW, so the two fallbacks
            // differ.
            return Currency.USD
        }

        // Matching is case-sensitive, so "usd" becomes KRW.
        return when (`in`.nextString()) {
            "KRW" -> Currency.KRW
            "USD" -> Currency.USD
            "JPY" -> Currency.JPY
            else -> Currency.KRW
        }
    }
}
