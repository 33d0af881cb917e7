/*
 * Converts a CurationSetResult to and from a JSON object holding a "createdAt" number and a "sets"
 * array. Reading accepts keys in any order, keeps the defaults for absent or null fields and skips
 * unknown keys. Writing emits both fields in a fixed order. The CurationSetItem list adapter comes
 * from the Gson passed in.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.curation.CurationSetItem
import com.lorvarix.api.common.model.curation.CurationSetResult

class CurationSetResultTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CurationSetResult>(gson) {

    private val curationSetItems = gson.getAdapter(TypeToken.getParameterized(
            List::class.java, CurationSetItem::class.java)) as TypeAdapter<List<CurationSetItem>>

    override fun read(reader: JsonReader): CurationSetResult? = reader.run {
        when {
            peek() == JsonToken.NULL -> { nextNull(); null }
            else -> {
                // -1 stays when createdAt is absent or null.
                var createdAt: Long = -1
                var sets: List<CurationSetItem> = emptyList()
                beginObject()
                while (hasNext()) {
                    val name = nextName()
                    // Consuming the null here means longAdapter and the list adapter are only ever
                    // given a non-null token.
                    if (peek() == JsonToken.NULL) { nextNull(); continue }
                    when (name) {
                        "createdAt" -> createdAt = longAdapter.read(this)
                        "sets" -> sets = curationSetItems.read(this)
                        else -> skipValue()
                    }
                }
                endObject()
                CurationSetResult(createdAt, sets)
            }
        }
    }

    override fun write(out: JsonWriter, value: CurationSetResult?) {
        when (value) {
            null -> out.nullValue()
            else -> with(out) {
                beginObject()
                name("createdAt"); longAdapter.write(out, value.createdAt)
                name("sets"); curationSetItems.write(out, value.sets)
                endObject()
            }
        }
    }
}
