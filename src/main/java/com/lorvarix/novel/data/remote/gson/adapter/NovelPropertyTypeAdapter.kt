/*
 * Converts NovelProperty to and from a JSON object of four boolean flags and a novelType string,
 * using the boolean and string adapters inherited from NovelInnerTypeAdapter. PropertyField maps
 * each JSON key to a property, and writeKey emits that key before each value. read looks each key
 * up with fromValue, so keys may arrive in any order, and any key it does not know is skipped.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelProperty

class NovelPropertyTypeAdapter(gson: Gson)
    : NovelInnerTypeAdapter<NovelProperty>(gson) {

    /**
     * The keys "expired" and "notForSale" fill the isExpired and isNotForSale properties.
     */
    enum class PropertyField(val value: String) {
        IsCrossView("isCrossView"),
        HasBgm("hasBgm"),
        Expired("expired"),
        NotForSale("notForSale"),
        NovelType("novelType");

        companion object {
            // Looks up the field by its JSON key; null for unknown keys.
            fun fromValue(value: String): PropertyField? = values().firstOrNull { it.value == value }
        }
    }

    fun JsonWriter.writeKey(field: PropertyField): JsonWriter
        = this.name(field.value)

    /**
     * Nothing is written when either the writer or the property is null.
     */
    override fun write(writer: JsonWriter?, property: NovelProperty?) {
        if (null != property) {
            writer?.let { out ->
                out.beginObject()
                booleanAdapter.write(out.writeKey(PropertyField.IsCrossView), property.isCrossView)
                booleanAdapter.write(out.writeKey(PropertyField.HasBgm), property.hasBgm)
                booleanAdapter.write(out.writeKey(PropertyField.Expired), property.isExpired)
                booleanAdapter.write(out.writeKey(PropertyField.NotForSale), property.isNotForSale)
                stringAdapter.write(out.writeKey(PropertyField.NovelType), property.novelType)
                out.endObject()
            }
        }
    }

    override fun read(reader: JsonReader?): NovelProperty? {
        if (null == reader) return null
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // Defaults kept for keys that are missing or null, e.g. {"hasBgm":true,"expired":null}
        // gives NovelProperty(false, true, false, false, ""); a repeated key keeps its last value.
        var novelType = ""
        var isCrossView = false
        var hasBgm = false
        var isExpired = false
        var isNotForSale = false
        while (reader.hasNext()) {
            val key = reader.nextName()
            // A null value is consumed here so the loop can move on to the next name without
            // touching the defaults.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            // An unknown key has its whole value skipped, nested objects included, so the reader
            // is left on the next name.
            when (PropertyField.fromValue(key)) {
                PropertyField.NovelType -> novelType = stringAdapter.read(reader)
                PropertyField.IsCrossView -> isCrossView = booleanAdapter.read(reader)
                PropertyField.HasBgm -> hasBgm = booleanAdapter.read(reader)
                PropertyField.Expired -> isExpired = booleanAdapter.read(reader)
                PropertyField.NotForSale -> isNotForSale = booleanAdapter.read(reader)

                else -> reader.skipValue()
            }
        }

        reader.endObject()
        return NovelProperty(isCrossView, hasBgm, isExpired, isNotForSale, novelType)
    }
}
