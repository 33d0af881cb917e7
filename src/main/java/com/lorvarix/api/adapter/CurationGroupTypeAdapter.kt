/*
 * Converts a CurationGroup to and from a JSON object with a "key" string and a "sets" array.
 * Reading walks the object's keys in any order and writing emits both keys in a fixed order. The
 * list of CurationGroupSetItem is handled by an adapter taken from the shared Gson at
 * construction, while the key uses the stringAdapter inherited from LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.curation.CurationGroup
import com.lorvarix.api.common.model.curation.CurationGroupSetItem

class CurationGroupTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CurationGroup>(gson) {

    /**
     * Gson builds this list adapter from the element type, so each array element goes through
     * whatever adapter Gson has for CurationGroupSetItem.
     */
    private val curationGroupSetItems = gson.getAdapter(TypeToken.getParameterized(
            List::class.java, CurationGroupSetItem::class.java)) as TypeAdapter<List<CurationGroupSetItem>>

    override fun read(reader: JsonReader): CurationGroup? = reader.run {
        when {
            peek() == JsonToken.NULL -> { nextNull(); null }
            else -> {
                var key = ""
                var sets: List<CurationGroupSetItem> = emptyList()
                beginObject()
                while (hasNext()) {
                    val name = nextName()
                    // A JSON null is consumed here so the field keeps its default; for example,
                    // "sets": null reads as an empty list.
                    if (peek() == JsonToken.NULL) { nextNull(); continue }
                    when (name) {
                        "key" -> key = stringAdapter.read(this)
                        "sets" -> sets = curationGroupSetItems.read(this)
                        else -> skipValue()
                    }
                }
                endObject()
                CurationGroup(key, sets)
            }
        }
    }

    override fun write(out: JsonWriter, value: CurationGroup?) {
        when (value) {
            null -> out.nullValue()
            else -> with(out) {
                beginObject()
                name("key"); stringAdapter.write(out, value.key)
                name("sets"); curationGroupSetItems.write(out, value.sets)
                endObject()
            }
        }
    }
}
