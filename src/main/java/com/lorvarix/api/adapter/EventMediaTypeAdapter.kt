/*
 * Writes EventMedia as a JSON object with five fields, using the string and int adapters inherited
 * from LorvarixTypeAdapter and a MediaTypeTypeAdapter for the media type. Reading is lenient:
 * missing fields, null fields and unknown fields leave the defaults set up before the loop, so a
 * partial object still produces an EventMedia.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.MediaType
import com.lorvarix.api.common.model.event.EventMedia

class EventMediaTypeAdapter(gson: Gson) : LorvarixTypeAdapter<EventMedia>(gson) {

    /**
     * A new instance is created for each EventMedia adapter rather than taken from gson.
     */
    val mediaTypeAdapter = MediaTypeTypeAdapter()

    override fun write(out: JsonWriter, value: EventMedia?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()

        out.name("mediaKey")
        stringAdapter.write(out, value.mediaKey)

        out.name("url")
        stringAdapter.write(out, value.url)

        out.name("width")
        intAdapter.write(out, value.width)

        out.name("height")
        intAdapter.write(out, value.height)

        // The mediaType property is stored under the key "contentType", and read uses the same
        // key.
        out.name("contentType")
        mediaTypeAdapter.write(out, value.mediaType)

        out.endObject()
    }

    override fun read(reader: JsonReader): EventMedia? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // These defaults hold for any field that is absent or null; for example, {"url":"x"} reads
        // as key "", url "x", width 0, height 0 and IMAGE_JPEG.
        var mediaKey = ""
        var url = ""
        var width = 0
        var height = 0
        var mediaType = MediaType.IMAGE_JPEG

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // The null must be consumed with nextNull to advance the reader; the field then keeps
            // its default.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // skipValue consumes an unknown field's whole value, including nested objects or
            // arrays, so the loop stays aligned on names.
            when (name) {
                "mediaKey" -> mediaKey = stringAdapter.read(reader)
                "url" -> url = stringAdapter.read(reader)
                "width" -> width = intAdapter.read(reader)
                "height" -> height = intAdapter.read(reader)
                "contentType" -> mediaType = mediaTypeAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        // Pairs with beginObject, so the reader ends just after this object.
        reader.endObject()

        return EventMedia(
            mediaKey,
            url,
            width,
            height,
            mediaType
        )
    }
}
