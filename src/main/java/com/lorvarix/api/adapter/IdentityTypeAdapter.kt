/*
 * Converts an Identity, made of an id, a name and an optional role, to and from a JSON object with
 * those three keys.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.Identity

class IdentityTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Identity>(gson) {

    override fun read(reader: JsonReader): Identity? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()
        // id and name fall back to empty strings, while role stays null when its key is absent or
        // null; the constructor receives them as id, name, role, not in the order the variables
        // are declared.
        var id = ""
        var role: String? = null
        var name = ""

        while (reader.hasNext()) {
            val key = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                when (key) {
                    "id" -> id = stringAdapter.read(reader)
                    "name" -> name = stringAdapter.read(reader)
                    "role" -> role = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the next value in the enclosing stream can be
        // read.
        reader.endObject()

        return Identity(id, name, role)
    }

    override fun write(out: JsonWriter, value: Identity?) {
        value?.let {
            out.beginObject()
            out.name("id")
            stringAdapter.write(out, it.id)
            out.name("name")
            stringAdapter.write(out, it.name)
            out.name("role")
            stringAdapter.write(out, it.role)
            out.endObject()
        }
    }
}
