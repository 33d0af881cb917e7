/*
 * Converts a Message with four string fields (id, kind, position and description) to and from a
 * flat JSON object, with a JSON null and a null Message mapping to each other.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.Message

class MessageGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Message>(gson) {

    override fun read(reader: JsonReader): Message? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()
        // Every field defaults to an empty string, so {"kind":"info"} reads as a Message with kind
        // "info" and the other three fields empty; a null value for any key also leaves that field
        // empty.
        var id = ""
        var kind = ""
        var position = ""
        var description = ""

        while (reader.hasNext()) {
            val key = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                when (key) {
                    "id" -> id = stringAdapter.read(reader)
                    "kind" -> kind = stringAdapter.read(reader)
                    "position" -> position = stringAdapter.read(reader)
                    "description" -> description = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are passed by position in the order id, kind, position, description.
        return Message(id, kind, position, description)
    }

    override fun write(out: JsonWriter, value: Message?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()

        // Keys are written in the same order the constructor takes its arguments.
        out.name("id")
        stringAdapter.write(out, value.id)
        out.name("kind")
        stringAdapter.write(out, value.kind)
        out.name("position")
        stringAdapter.write(out, value.position)
        out.name("description")
        stringAdapter.write(out, value.description)

        out.endObject()
    }
}
