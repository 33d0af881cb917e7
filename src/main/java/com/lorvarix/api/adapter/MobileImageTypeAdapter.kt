/*
 * Converts a MobileImage, which is a url with a width and height, to and from a JSON object, using
 * only the int and string adapters inherited from LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.MobileImage

class MobileImageTypeAdapter protected constructor() : LorvarixTypeAdapter<MobileImage>(null) {

    override fun read(reader: JsonReader): MobileImage? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()
        // Width and height default to -1 when their keys are missing or null, so an absent size
        // reads as -1, distinct from an explicit 0; url defaults to an empty string.
        var width = -1
        var url = ""
        var height = -1

        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                when (name) {
                    "width" -> width = intAdapter.read(reader)
                    "url" -> url = stringAdapter.read(reader)
                    "height" -> height = intAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The constructor takes url first, then width and height, regardless of the order in which
        // the keys arrive.
        return MobileImage(url, width, height)
    }

    override fun write(out: JsonWriter, value: MobileImage?) {
        if (value == null) {
            return
        }

        out.beginObject()
        out.name("url")
        stringAdapter.write(out, value.url)
        out.name("height")
        intAdapter.write(out, value.height)
        out.name("width")
        intAdapter.write(out, value.width)
        out.endObject()
    }
}
