/*
 * Converts an InventoryMedia to and from a JSON object with the string keys mediaKey, url and
 * state. Reading fills defaults from keys in any order and ignores unknown or null keys. Writing
 * emits the three keys in a fixed order, taking url from the _url property.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.inventory.InventoryMedia

class InventoryMediaGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<InventoryMedia?>(gson) {
    override fun read(reader: JsonReader): InventoryMedia? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var mediaKey = ""
            var url = ""
            var state = ""
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A null value is consumed here and leaves the empty default in place.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    when (name) {
                        "mediaKey" -> mediaKey = stringAdapter.read(reader)
                        "url" -> url = stringAdapter.read(reader)
                        "state" -> state = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The url that is read always gains a .webp suffix, so "covers/12" becomes
            // "covers/12.webp", and a missing url yields just ".webp".
            InventoryMedia(mediaKey, "$url.webp", state)
        }
    }

    override fun write(writer: JsonWriter?, value: InventoryMedia?) {
        if (writer == null || value == null) {
            return
        }
        writer.beginObject()
        writer.name("mediaKey")
        stringAdapter.write(writer, value.mediaKey)
        writer.name("url")
        stringAdapter.write(writer, value._url)
        writer.name("state")
        stringAdapter.write(writer, value.state)
        writer.endObject()
    }

}
