/*
 * Converts FragmentationComicForFree to and from a JSON object with the keys contentId, title,
 * alias, updatedAt and openTimer, using the string and long adapters inherited from
 * LorvarixTypeAdapter. Missing or null keys leave empty strings and -1 timestamps in the result.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.FragmentationComicForFree

class FragmentationComicForFreeGsonTypeAdapter (gson: Gson) : LorvarixTypeAdapter<FragmentationComicForFree>(gson) {
    /**
     * Returns null for a null reader or a JSON null value, consuming the null so the enclosing
     * read can continue.
     */
    override fun read(jsonReader: JsonReader?): FragmentationComicForFree? {
        if (jsonReader == null) return null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }

        jsonReader.beginObject()
        var contentId: String = ""
        var title: String = ""
        var alias: String = ""
        var updatedAt: Long = -1
        var openTimer: Long = -1

        while(jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                continue
            }
            when (name) {
                "updatedAt" -> updatedAt = longAdapter.read(jsonReader)!!
                "contentId" -> contentId = stringAdapter.read(jsonReader)!!
                "alias" -> alias = stringAdapter.read(jsonReader)!!
                "title" -> title = stringAdapter.read(jsonReader)!!
                "openTimer" -> openTimer = longAdapter.read(jsonReader)!!
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // The arguments are positional, so this order must follow the constructor's parameter
        // order. Swapping title and alias would still compile but would mix up the fields.
        return FragmentationComicForFree(contentId, title, alias, updatedAt, openTimer)
    }

    override fun write(jsonWriter: JsonWriter?, value: FragmentationComicForFree?) {

        // Emits nothing when either argument is null.
        if (jsonWriter != null && value != null) with(jsonWriter) {
            beginObject()
            name("contentId")
            stringAdapter.write(jsonWriter, value.contentId)
            name("title")
            stringAdapter.write(jsonWriter, value.title)
            name("alias")
            stringAdapter.write(jsonWriter, value.alias)
            name("updatedAt")
            longAdapter.write(jsonWriter, value.updatedAt)
            name("openTimer")
            longAdapter.write(jsonWriter, value.openTimer)
            endObject()
        }
    }
}
