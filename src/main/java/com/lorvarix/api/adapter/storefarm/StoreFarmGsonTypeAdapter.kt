/*
 * Reads and writes a store section, made of a title, a url and a list of items, as a JSON object
 * for Gson. Items are handed to a list adapter obtained from the same Gson, so each element goes
 * through whatever adapter that Gson holds for Item. Missing or null keys leave the defaults:
 * empty strings and an empty list.
 */
package com.lorvarix.api.adapter.storefarm

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.storefram.Item
import com.lorvarix.api.common.model.storefram.StoreFarm

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter

class StoreFarmGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<StoreFarm>(gson) {


    /**
     * This adapter is fetched once at construction from the Gson instance, and the cast to
     * TypeAdapter<List<Item>> is unchecked.
     */
    val itemsAdapter = gson.getAdapter(
        TypeToken.getParameterized(List::class.java, Item::class.java)
    ) as TypeAdapter<List<Item>>

    override fun read(reader: JsonReader): StoreFarm? {
        return if (NULL == reader.peek()) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var items: List<Item> = emptyList()
            var url = ""
            var title = ""


            while (reader.hasNext()) {
                val name = reader.nextName()
                // A null items, url or title keeps its default; for example, {"items": null} gives
                // an empty list.
                if (NULL == reader.peek()) {
                    reader.nextNull()
                    continue
                }
                when (name) {
                    "items" -> {
                        items = itemsAdapter.read(reader)
                    }
                    "url" -> {
                        url = stringAdapter.read(reader)
                    }
                    "title" -> {
                        title = stringAdapter.read(reader)
                    }


                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            StoreFarm(
                title = title,
                url = url,
                items = items
            )
        }
    }

    override fun write(out: JsonWriter, value: StoreFarm?) {
        if (value != null) {
            out.beginObject()
            out.name("title")
            stringAdapter.write(out, value.title)
            out.name("url")
            stringAdapter.write(out, value.url)
            out.name("items")
            itemsAdapter.write(out, value.items)
            out.endObject()
        } else {
            // A null StoreFarm is written as a JSON null token.
            out.nullValue()
        }
    }
}
