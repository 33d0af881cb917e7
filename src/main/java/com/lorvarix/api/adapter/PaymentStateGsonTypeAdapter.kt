/*
 * Translates payment state codes between short JSON strings and PaymentState. The internal
 * readState and writeState helpers do the typed work, and the Any-typed Gson read and write simply
 * forward to them.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PaymentState

class PaymentStateGsonTypeAdapter: TypeAdapter<Any>() {

    internal fun readState(reader: JsonReader?): PaymentState {
        if (reader == null) return PaymentState.NONE
        return if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            PaymentState.NONE
        } else {
            // Only "C" and "VF" are recognized; any other string, such as "X", becomes NONE.
            when (reader.nextString()) {
                "C" -> PaymentState.COMPLETED
                "VF" -> PaymentState.VERIFY_FAILED
                else -> PaymentState.NONE
            }
        }
    }

    internal fun writeState(writer: JsonWriter?, value: PaymentState?) {
        // NONE and null both come out as JSON null, so either one reads back only as NONE.
        when (value) {
            PaymentState.COMPLETED -> writer?.value("C")
            PaymentState.VERIFY_FAILED -> writer?.value("VF")
            else -> writer?.nullValue()
        }
    }

    override fun read(reader: JsonReader?): Any {
        return readState(reader)
    }

    override fun write(writer: JsonWriter?, value: Any?) {
        // The cast throws if value is neither a PaymentState nor null.
        writeState(writer, value as PaymentState?)
    }
}
