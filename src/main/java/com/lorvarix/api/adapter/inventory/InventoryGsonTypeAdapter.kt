/*
 * Converts an Inventory to and from a JSON object keyed id, title, description and items, using
 * Gson's streaming reader and writer. Reading accepts the keys in any order, keeps defaults for
 * absent or null ones, and builds the Inventory only after endObject. Writing emits all four keys
 * in a fixed order. The item list goes through a list adapter taken from the Gson instance, so
 * each element is handled by whichever adapter that Gson holds for InventoryItem.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.inventory.Inventory
import com.lorvarix.api.common.model.inventory.InventoryItem

class InventoryGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<Inventory?>(gson) {
    private val inventoryItemListAdapter: TypeAdapter<List<InventoryItem>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, InventoryItem::class.java)) as TypeAdapter<List<InventoryItem>>

    override fun read(reader: JsonReader): Inventory? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            // Absent or null keys leave these defaults, so {"id":"a"} reads as id "a" with an
            // empty title, an empty description and no items.
            var id = ""
            var title = ""
            var description = ""
            var items: List<InventoryItem> = emptyList()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    // A repeated key overwrites the earlier value, and unknown keys are skipped,
                    // so extra fields do not break parsing.
                    when (name) {
                        "id" -> id = stringAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "description" -> description = stringAdapter.read(reader)
                        "items" -> items = inventoryItemListAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
            Inventory(id, title, description, items)
        }
    }

    override fun write(writer: JsonWriter?, value: Inventory?) {
        if (writer == null || value == null) {
            writer?.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.write(writer, value.id)
        writer.name("title")
        stringAdapter.write(writer, value.title)
        writer.name("description")
        stringAdapter.write(writer, value.description)
        writer.name("items")
        inventoryItemListAdapter.write(writer, value.items)
        writer.endObject()
    }

}
