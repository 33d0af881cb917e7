/*
 * Converts NovelIdentity to and from a JSON object with the keys "id", "name" and "role", writing
 * and reading each value through the string adapter inherited from NovelInnerTypeAdapter.
 * IdentityField ties each key to a property, writeKey emits a key just before its value, and read
 * dispatches on each key through fromValue, so keys may come in any order.
 */
package com.lorvarix.novel.data.remote.gson.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.novel.data.remote.gson.NovelInnerTypeAdapter
import com.lorvarix.novel.model.NovelIdentity

class NovelIdentityTypeAdapter(gson: Gson)
    : NovelInnerTypeAdapter<NovelIdentity>(gson) {

    /**
     * The JSON key "name" fills the identity's name property, though the enum entry is called
     * Title.
     */
    enum class IdentityField(val value: String) {
        Id("id"),
        Title("name"),
        Role("role");

        companion object {
            // Looks up the field by its JSON key; null for unknown keys.
            fun fromValue(value: String): IdentityField? = values().firstOrNull { it.value == value }
        }
    }

    /**
     * Writes the field's key and returns the same writer, so the value adapter can write the value
     * right after it.
     */
    fun JsonWriter.writeKey(field: IdentityField): JsonWriter
        = this.name(field.value)

    /**
     * A null identity produces no output at all.
     */
    override fun write(out: JsonWriter, identity: NovelIdentity?) {
        if (null != identity) {
            out.beginObject()
            stringAdapter.write(out.writeKey(IdentityField.Id), identity.id)
            stringAdapter.write(out.writeKey(IdentityField.Title), identity.name)
            stringAdapter.write(out.writeKey(IdentityField.Role), identity.role)
            out.endObject()
        }
    }

    override fun read(reader: JsonReader?): NovelIdentity? {
        if (null == reader) return null
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // Defaults kept for missing or null keys, e.g. {"id":"7","name":null,"x":1} gives
        // NovelIdentity("7", "", null); a repeated key keeps its last value.
        var id = ""
        var name = ""
        var role: String? = null
        while (reader.hasNext()) {
            val key = reader.nextName()
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            val field = IdentityField.fromValue(key)
            when (field) {
                IdentityField.Id -> id = stringAdapter.read(reader)
                IdentityField.Title -> name = stringAdapter.read(reader)
                IdentityField.Role -> role = stringAdapter.read(reader)

                else -> reader.skipValue()
            }
        }

        reader.endObject()
        return NovelIdentity(id, name, role)
    }
}
