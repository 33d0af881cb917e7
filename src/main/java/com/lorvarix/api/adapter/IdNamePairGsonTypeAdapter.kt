/*
 * Reads and writes IdNamePair as a JSON object with two string keys, "name" and "id", using the
 * inherited string adapter. Either key may be missing or null, and then becomes an empty string.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.IdNamePair

class IdNamePairGsonTypeAdapter (gson: Gson) : LorvarixTypeAdapter<IdNamePair> (gson) {
    /**
     * A null reader or a JSON null yields null. Any other object yields a pair, with unknown keys
     * skipped.
     */
    override fun read(jsonReader: JsonReader?): IdNamePair? {
        var idNamePair: IdNamePair? = null
        if (jsonReader == null) return null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
        } else {
            jsonReader.beginObject()
            var name = ""
            var id = ""

            while (jsonReader.hasNext()) {
                val fieldName = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull()
                    continue
                }
                when (fieldName) {
                    "name" -> name = stringAdapter.read(jsonReader) as String
                    "id" -> id = stringAdapter.read(jsonReader) as String
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()

            // This is a positional call with name first and id second; since both are strings, a
            // swap would compile unnoticed.
            idNamePair = IdNamePair(name, id)
        }

        return idNamePair
    }

    override fun write(jsonWriter: JsonWriter?, value: IdNamePair?) {
        val idNamePair = value
        // Nothing is written when either argument is null.
        if (jsonWriter == null || idNamePair == null) return


        with(jsonWriter) {
            beginObject()
            name("name")
            stringAdapter.write(jsonWriter, idNamePair.name)
            name("id")
            stringAdapter.write(jsonWriter, idNamePair.id)
            endObject()
        }
    }
}
