/*
 * Streams UsageRestriction to and from a JSON object with Gson. Apart from id and count, every
 * field is nullable and stays null when its key is absent or null. id falls back to an empty
 * string and count to 0. Writing a null restriction emits a JSON null, and a non-null one emits
 * all eight keys.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.UsageRestriction

class UsageRestrictionGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UsageRestriction>(gson) {

    /**
     * Built here rather than fetched from Gson, so ContentType values always pass through
     * ContentTypeGsonTypeAdapter, whatever adapters the Gson instance has registered.
     */
    private val contentTypeAdapter: TypeAdapter<ContentType> = ContentTypeGsonTypeAdapter()

    override fun read(`in`: JsonReader): UsageRestriction? {

        // Only id and count get non-null defaults; the rest start as null so a missing key stays
        // distinguishable from a present value.
        var id: String = ""
        var headLocale: String? = null
        var headAlias: String? = null
        var headLorvarixObjectType: ContentType? = null
        var headContentId: Long? = null
        var count: Int = 0
        var updatedAt: Long? = null
        var isAdult: Boolean? = null

        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        `in`.beginObject()

        while (`in`.hasNext()) {
            val key = `in`.nextName()

            // A null value is consumed and skipped, keeping that field at its initial value.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            when (key) {
                "id" -> id = stringAdapter.read(`in`)
                "headLocale" -> headLocale = stringAdapter.read(`in`)
                "headAlias" -> headAlias = stringAdapter.read(`in`)
                "headLorvarixObjectType" -> headLorvarixObjectType = contentTypeAdapter.read(`in`)
                "headContentId" -> headContentId = longAdapter.read(`in`)
                "count" -> count = intAdapter.read(`in`)
                "updatedAt" -> updatedAt = longAdapter.read(`in`)
                "isAdult" -> isAdult = booleanAdapter.read(`in`)
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()

        // Positional arguments follow the constructor order, with count second, not the order in
        // which the JSON keys are matched.
        return UsageRestriction(id, count, headLocale, headAlias, headLorvarixObjectType, headContentId, updatedAt, isAdult)
    }

    override fun write(writer: JsonWriter, value: UsageRestriction?) {
        // Emitting nullValue keeps the output well formed when a null restriction is written after
        // its name.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.write(writer, value.id)
        writer.name("count")
        intAdapter.write(writer, value.count)
        writer.name("headLocale")
        stringAdapter.write(writer, value.headLocale)
        writer.name("headAlias")
        stringAdapter.write(writer, value.headAlias)
        writer.name("headLorvarixObjectType")
        contentTypeAdapter.write(writer, value.headLorvarixObjectType)
        writer.name("headContentId")
        longAdapter.write(writer, value.headContentId)
        writer.name("updatedAt")
        longAdapter.write(writer, value.updatedAt)
        writer.name("isAdult")
        booleanAdapter.write(writer, value.isAdult)

        writer.endObject()
    }

}
