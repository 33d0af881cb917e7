/*
 * Maps BalanceType to and from its JSON string form, reading "coin", "bonusCoin" and "point" and
 * writing those same three strings back.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType

class BalanceTypeGsonTypeAdapter : TypeAdapter<BalanceType>() {

    override fun read(reader: JsonReader): BalanceType {
        // A JSON null is consumed and read as COIN rather than null, matching the non-null return
        // type; any other unknown string also falls back to COIN, so "gem" reads as COIN.
        return if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            BalanceType.COIN
        } else {
            return when (reader.nextString()) {
                "coin" -> BalanceType.COIN
                "bonusCoin" -> BalanceType.BONUS_COIN
                "point" -> BalanceType.POINT
                else -> BalanceType.COIN
            }
        }
    }


    override fun write(out: JsonWriter, value: BalanceType) {
        when (value) {
            BalanceType.COIN -> out.value("coin")
            BalanceType.BONUS_COIN -> out.value("bonusCoin")
            BalanceType.POINT -> out.value("point")
        }
    }
}
