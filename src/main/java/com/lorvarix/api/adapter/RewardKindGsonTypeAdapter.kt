/*
 * Maps RewardKind to and from lowercase JSON strings. JSON null and any unrecognised string both
 * become IMMEDIATE, so read never returns null.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.RewardKind
import com.lorvarix.api.common.enums.RewardKind.COUPON
import com.lorvarix.api.common.enums.RewardKind.IMMEDIATE
import com.lorvarix.api.common.enums.RewardKind.PRESENT
import com.lorvarix.api.common.enums.RewardKind.SYSTEM

class RewardKindGsonTypeAdapter: TypeAdapter<RewardKind>() {
    override fun read(reader: JsonReader): RewardKind {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return IMMEDIATE
            }
            else -> {
                // Matching is exact and case-sensitive, so "Present" falls to IMMEDIATE. A number
                // token is taken as its text, 3 as "3", and also ends as IMMEDIATE.
                when (reader.nextString()) {
                    "immediate" -> return IMMEDIATE
                    "present" -> return PRESENT
                    "system" -> return SYSTEM
                    "coupon" -> return COUPON

                    else -> return IMMEDIATE
                }
            }
        }
    }

    override fun write(out: JsonWriter, value: RewardKind) {
        // Each constant is written as the lowercase string that read accepts, so written values
        // read back as the same constant.
        when(value) {
            IMMEDIATE -> out.value("immediate")
            PRESENT -> out.value("present")
            SYSTEM -> out.value("system")
            COUPON -> out.value("coupon")
        }
    }
}
