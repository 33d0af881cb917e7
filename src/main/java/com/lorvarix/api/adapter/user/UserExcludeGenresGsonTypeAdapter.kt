/*
 * Maps one genre object with string fields "id" and "label" to and from UserExcludeGenre.
 */
package com.lorvarix.api.adapter.user

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.user.UserExcludeGenre

class UserExcludeGenresGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserExcludeGenre>(gson) {
    override fun read(reader: JsonReader): UserExcludeGenre? {
        // Missing or null fields fall back to an empty string, so {"id":"7"} reads as id "7" with
        // label "".
        var id = ""
        var label = ""

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                // Keys may arrive in any order, and a repeated key keeps its last value.
                when (key) {
                    "id" -> id = stringAdapter.read(reader)
                    "label" -> label = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return UserExcludeGenre(id, label)
        }
    }

    /**
     * When either the writer or the value is null nothing is emitted, not even a JSON null, so the
     * writer gets no value for this entry.
     */
    override fun write(out: JsonWriter?, value: UserExcludeGenre?) {
        if (out != null && value != null) {
            out.beginObject()
            out.name("id")
            stringAdapter.write(out, value.id)
            out.name("label")
            stringAdapter.write(out, value.label)
            out.endObject()
        }
    }
}
