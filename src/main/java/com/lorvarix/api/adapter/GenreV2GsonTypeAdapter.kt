/*
 * Reads and writes a GenreV2 as a JSON object with the string keys id and name, through the string
 * adapter inherited from LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.GenreV2

class GenreV2GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<GenreV2>(gson) {

    /**
     * The reader parameter is nullable here: a null reader yields null without reading anything,
     * and the return inside let leaves read itself with the result of the when.
     */
    override fun read(reader: JsonReader?): GenreV2? {
        return reader?.let {
            return when (JsonToken.NULL == it.peek()) {
                true -> {
                    it.nextNull()
                    null
                }
                false -> {
                    it.beginObject()
                    // Missing or null id and name stay empty strings, and any other key is
                    // skipped, so {"id":"7","extra":[1]} reads as a GenreV2 with id "7" and an
                    // empty name.
                    var id = ""
                    var name = ""
                    while (it.hasNext()) {
                        val key = it.nextName()
                        if (JsonToken.NULL == it.peek()) {
                            it.nextNull()
                        } else {
                            when (key) {
                                "id" -> id = stringAdapter.read(it)
                                "name" -> name = stringAdapter.read(it)
                                else -> it.skipValue()
                            }
                        }
                    }
                    it.endObject()
                    GenreV2(
                        id = id,
                        name = name
                    )
                }
            }
        }
    }

    override fun write(writer: JsonWriter?, value: GenreV2?) {
        writer?.let { w ->
            value?.let { v ->
                w.beginObject()
                // Both keys are always written, in the order id then name.
                w.name("id")
                stringAdapter.write(w, v.id)
                w.name("name")
                stringAdapter.write(w, v.name)
                w.endObject()
            }
        }
    }

}
