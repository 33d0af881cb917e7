/*
 * Reads and writes UserExcludeDataToServer as a JSON object holding an "excludes" array of plain
 * strings rather than genre objects, following the same null and unknown-key handling as the
 * genre-object version.
 */
package com.lorvarix.api.adapter.user

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.user.UserExcludeDataToServer

class UserExcludeDataToServerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserExcludeDataToServer>(gson) {
    override fun read(reader: JsonReader): UserExcludeDataToServer? {
        // Stays empty when the key is absent or null, so {} and {"excludes": null} both read as an
        // empty list.
        var excludes: List<String> = emptyList()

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
                // Unknown keys are skipped with skipValue, which consumes nested objects or arrays
                // whole so the loop resumes at the next name.
                when (key) {
                    "excludes" -> excludes = stringListAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return UserExcludeDataToServer(excludes)
        }
    }

    override fun write(out: JsonWriter?, value: UserExcludeDataToServer?) {
        // A null value writes a JSON null. Otherwise the object always holds exactly one key,
        // "excludes".
        if (out != null && value != null) {
            out.beginObject()
            out.name("excludes")
            stringListAdapter.write(out, value.excludes)
            out.endObject()
        } else {
            out?.nullValue()
        }
    }
}
