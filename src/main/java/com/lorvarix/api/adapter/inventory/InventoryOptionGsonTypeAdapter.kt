/*
 * Converts an InventoryOption, whose only mapped key is normal, to and from JSON, delegating that
 * nested object to a NormalGsonTypeAdapter built with the same Gson. Reading skips unknown keys
 * and builds the option after endObject. A JSON null at the top level reads as null, and a null
 * option writes a JSON null.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.inventory.InventoryOption
import com.lorvarix.api.common.model.inventory.Normal

class InventoryOptionGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<InventoryOption?>(gson) {

    private val normalAdapter: NormalGsonTypeAdapter = NormalGsonTypeAdapter(gson)

    override fun read(reader: JsonReader): InventoryOption? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            // This stays null when the normal key is absent, is null, or when only unknown keys
            // appear, so {} reads as InventoryOption(null).
            var normal: Normal? = null
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    when (name) {
                        "normal" -> normal = normalAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
            InventoryOption(normal)
        }
    }

    override fun write(writer: JsonWriter?, value: InventoryOption?) {
        if (writer == null || value == null) {
            writer?.nullValue()
            return
        }
        writer.beginObject()
        writer.name("normal")
        normalAdapter.write(writer, value.normal)
        writer.endObject()
    }

}
