/*
 * Maps ComicPropertyV2 to and from a flat JSON object of day and tag string lists, eight boolean
 * flags and two integer amounts. read starts from local defaults, overwrites each one whose key
 * arrives with a non-null value, then builds the model in a single constructor call. write emits
 * all eleven keys each time. Field values go through the list, boolean and int adapters inherited
 * from LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ComicPropertyV2

class ComicPropertyV2GsonTypeAdapter
constructor(gson: Gson) : LorvarixTypeAdapter<ComicPropertyV2>(gson) {

    override fun read(`in`: JsonReader?): ComicPropertyV2? {
        `in`?.let {
            // The when is the value returned from read, so a JSON null yields null once its token
            // is consumed; the trailing return null is reached only when the reader itself is
            // null.
            return when (JsonToken.NULL == it.peek()) {
                true -> {
                    it.nextNull()
                    null
                }
                false -> {
                    it.beginObject()
                    // These defaults cover any key that is missing or null, so {"coin": 5} gives
                    // coin 5, point 0, empty lists and every flag false.
                    var days = emptyList<String>()
                    var isCrossView = false
                    var hasBgm = false
                    var hasSide = false
                    var expired = false
                    var notForSale = false
                    var isPrint = false
                    var isVeiled = false
                    var coin = 0
                    var point = 0
                    var tags = emptyList<String>()
                    while (it.hasNext()) {
                        val name: String? = it.nextName()
                        if (JsonToken.NULL === it.peek()) {
                            it.nextNull()
                            continue
                        }
                        // Any key not listed lands in else, where its value is skipped so the
                        // reader stays positioned at the next name.
                        when(name) {
                            "days" -> days = stringListAdapter.read(it)

                            "isCrossView" -> isCrossView = booleanAdapter.read(it)

                            "hasSide" -> hasSide = booleanAdapter.read(it)

                            "isPrint" -> isPrint = booleanAdapter.read(it)

                            "hasBgm" -> hasBgm = booleanAdapter.read(it)

                            "expired" -> expired = booleanAdapter.read(it)

                            "notForSale" -> notForSale = booleanAdapter.read(it)

                            "isVeiled" -> isVeiled = booleanAdapter.read(it)

                            "coin" -> coin = intAdapter.read(it)

                            "point" -> point = intAdapter.read(it)

                            "tags" -> tags = stringListAdapter.read(it)

                            else -> it.skipValue()
                        }
                    }
                    it.endObject()
                    // Arguments are positional, so their order has to follow the ComicPropertyV2
                    // constructor rather than the order in which keys were read.
                    ComicPropertyV2(days, isCrossView, hasBgm, hasSide, expired, notForSale, isPrint, isVeiled, coin, point, tags)
                }
            }
        }
        return null
    }

    override fun write(out: JsonWriter?, v: ComicPropertyV2?) {
        // With a null writer or value the method returns without writing any token.
        if (out == null || v == null) return
        out.apply {
            beginObject()
            name("days")
            stringListAdapter.write(out, v.days)

            name("isCrossView")
            booleanAdapter.write(out, v.isCrossView)

            name("hasSide")
            booleanAdapter.write(out, v.hasSide)

            name("isPrint")
            booleanAdapter.write(out, v.isPrint)

            name("hasBgm")
            booleanAdapter.write(out, v.hasBgm)

            name("expired")
            booleanAdapter.write(out, v.isExpired)

            name("notForSale")
            booleanAdapter.write(out, v.isNotForSale)

            name("isVeiled")
            booleanAdapter.write(out, v.isValid)

            name("coin")
            intAdapter.write(out, v.coin)

            name("point")
            intAdapter.write(out, v.point)

            name("tags")
            stringListAdapter.write(out, v.tags)
            endObject()
        }
    }
}
