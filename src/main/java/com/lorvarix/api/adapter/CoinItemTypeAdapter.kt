/*
 * Maps a CoinItem to and from a flat JSON object holding amount, usageRestrictionId and
 * usageRestriction, handing each value to the number and string adapters inherited from
 * LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.CoinItem

/**
 *    LorvarixTypeAdapter for [com.lorvarix.api.common.model.CoinItem]
 */
class CoinItemTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CoinItem>(gson) {

    /**
     * JSON key names, shared by read and write so both sides use the same spelling.
     */
    companion object {

        private const val AMOUNT = "amount"
        private const val USAGE_RESTRICTION_ID = "usageRestrictionId"
        private const val USAGE_RESTRICTION = "usageRestriction"

    }

    /**
     * A top-level JSON null is consumed and yields null instead of a CoinItem.
     */
    override fun read(reader: JsonReader): CoinItem? = if (reader.peek() === JsonToken.NULL) {
        reader.nextNull()
        null
    } else {
        reader.beginObject()
        // Fallbacks for absent keys are amount -1 and empty strings, so {"amount":5} reads as
        // CoinItem(5, "", "").
        var amount: Long = -1
        var usageRestrictionId: String = ""
        var usageRestriction: String = ""

        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null field value is consumed and the field keeps its fallback, so the inner
            // adapters are never handed a null token.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                AMOUNT -> amount = longAdapter.read(reader)
                USAGE_RESTRICTION_ID -> usageRestrictionId = stringAdapter.read(reader)
                USAGE_RESTRICTION -> usageRestriction = stringAdapter.read(reader) ?: ""
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        CoinItem(amount, usageRestrictionId, usageRestriction)
    }

    /**
     * A null CoinItem writes nothing; otherwise all three keys are written, empty strings
     * included.
     */
    override fun write(out: JsonWriter, value: CoinItem?) {
        value?.let {
            out.beginObject()
            out.name(AMOUNT)
            longAdapter.write(out, it.amount)
            out.name(USAGE_RESTRICTION_ID)
            stringAdapter.write(out, it.usageRestrictionId)
            out.name(USAGE_RESTRICTION)
            stringAdapter.write(out, it.usageRestriction)
            out.endObject()
        }
    }
}
