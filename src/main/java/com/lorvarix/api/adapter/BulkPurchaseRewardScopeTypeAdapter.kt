/*
 * Reads and writes BulkPurchaseRewardScope objects made of four flat keys: start, end, point and
 * issueCouponId. read walks the object once, keeps a default for each key that is missing or null,
 * and skips keys it doesn't know. write emits all four keys each time, through the inherited int
 * and string adapters.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BulkPurchaseRewardScope

class BulkPurchaseRewardScopeTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    override fun read(reader: JsonReader?): Any? {
        // A null reader and a JSON null both give null.
        if (reader == null) return null
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // For {"start":1,"point":null} the result is start 1, end -1, point -1 and an empty
        // issueCouponId, because missing and null keys leave these defaults untouched.
        var start = -1
        var end  = -1
        var point = -1
        var issueCouponId = ""

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()

            // The null is consumed before continuing, which keeps the reader positioned on the
            // next name.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                "start" -> {
                    start = intAdapter.read(reader)
                }
                "end" -> {
                    end = intAdapter.read(reader)
                }
                "point" -> {
                    point = intAdapter.read(reader)
                }
                "issueCouponId" -> {
                    issueCouponId = stringAdapter.read(reader)
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BulkPurchaseRewardScope(start, end, point, issueCouponId)
    }

    override fun write(out: JsonWriter?, value: Any?) {
        if (out == null) return
        // The cast accepts null, and then no object is started and nothing is written.
        val scope = value as BulkPurchaseRewardScope?

        scope?.let {
            out.beginObject()

            out.name("start")
            intAdapter.write(out, it.start)

            out.name("end")
            intAdapter.write(out, it.end)

            out.name("point")
            intAdapter.write(out, it.point)

            out.name("issueCouponId")
            stringAdapter.write(out, it.issueCouponId)

            out.endObject()
        }
    }
}
