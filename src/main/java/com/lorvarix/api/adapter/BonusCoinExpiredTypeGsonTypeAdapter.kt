/*
 * Maps BonusCoinExpiredType constants to and from their type strings in JSON. read never returns
 * null: a JSON null or a string matching no constant becomes NONE, so callers can switch on the
 * result without a null check.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BonusCoinExpiredType

class BonusCoinExpiredTypeGsonTypeAdapter: TypeAdapter<BonusCoinExpiredType>() {
    override fun read(reader: JsonReader): BonusCoinExpiredType {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return BonusCoinExpiredType.NONE
        }

        // The string is compared with each constant's type in turn; a value equal to
        // MONTHLY_MEMBERSHIP.type returns MONTHLY_MEMBERSHIP, and one equal to none of the four
        // listed falls through to NONE.
        val value = reader.nextString()
        return when (value) {
            BonusCoinExpiredType.EXPIRED_AT.type -> {
                BonusCoinExpiredType.EXPIRED_AT
            }
            BonusCoinExpiredType.MONTHLY_MEMBERSHIP.type -> {
                BonusCoinExpiredType.MONTHLY_MEMBERSHIP
            }
            BonusCoinExpiredType.NO_EXPIRY.type -> {
                BonusCoinExpiredType.NO_EXPIRY
            }
            BonusCoinExpiredType.USABLE_DATE.type -> {
                BonusCoinExpiredType.USABLE_DATE
            }
            else -> {
                BonusCoinExpiredType.NONE
            }
        }
    }

    override fun write(out: JsonWriter?, value: BonusCoinExpiredType?) {
        // With a null writer nothing is written.
        if (out == null) return
        value?.let {
            // The when covers all five constants, so a constant added to the enum needs a branch
            // here and a matching one in read; NONE is written as its own type string even though
            // read also maps unknown strings to NONE.
            when (it) {
                BonusCoinExpiredType.EXPIRED_AT -> {
                    out.value(BonusCoinExpiredType.EXPIRED_AT.type)
                }
                BonusCoinExpiredType.MONTHLY_MEMBERSHIP -> {
                    out.value(BonusCoinExpiredType.MONTHLY_MEMBERSHIP.type)
                }
                BonusCoinExpiredType.NO_EXPIRY -> {
                    out.value(BonusCoinExpiredType.NO_EXPIRY.type)
                }
                BonusCoinExpiredType.USABLE_DATE -> {
                    out.value(BonusCoinExpiredType.USABLE_DATE.type)
                }
                BonusCoinExpiredType.NONE -> {
                    out.value(BonusCoinExpiredType.NONE.type)
                }
            }
        }
    }
}
