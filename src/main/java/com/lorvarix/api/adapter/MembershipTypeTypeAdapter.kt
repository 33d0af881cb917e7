/*
 * Converts a membership detail type to and from a flat JSON object of seven strings and two long
 * timestamps, pairing each key constant in the companion with one constructor argument. write
 * streams the fields in a fixed key order. read accepts keys in any order, skips unknown ones, and
 * uses an empty string or 0 for any key that is absent or explicitly null.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.MembershipDetailType

import java.io.IOException

class MembershipTypeTypeAdapter(gson: Gson) : LorvarixTypeAdapter<MembershipDetailType>(gson) {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, item: MembershipDetailType?) {
        // When either the writer or the item is null, nothing is written.
        if (item != null && writer != null) {
            writer.beginObject()
            writer.name(ID)
            stringAdapter.write(writer, item.id)
            writer.name(ETYPE)
            stringAdapter.write(writer, item.eType)
            writer.name(BADGE)
            stringAdapter.write(writer, item.badge)
            writer.name(INCLUDED_BADGE)
            stringAdapter.write(writer, item.includedBadge)
            writer.name(EXCLUDED_BADGE)
            stringAdapter.write(writer, item.excludedBadge)
            writer.name(PERIOD)
            stringAdapter.write(writer, item.period)
            writer.name(NAME)
            stringAdapter.write(writer, item.name)
            writer.name(CREATED_AT)
            longAdapter.write(writer, item.createdAt)
            writer.name(UPDATED_AT)
            longAdapter.write(writer, item.updatedAt)
            writer.endObject()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): MembershipDetailType? {
        // A JSON null in place of the object gives a null result. The token is consumed first, so
        // the reader is left on the next value.
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        reader.beginObject()
        // These defaults remain when a key is missing or null. For {"id":"m1","createdAt":null}
        // the result has id "m1", every other string "" and createdAt 0.
        var id = ""
        var name = ""
        var eType = ""
        var period = ""
        var badge = ""
        var includedBadge = ""
        var excludedBadge = ""
        var createdAt: Long = 0
        var updatedAt: Long = 0
        while (reader.hasNext()) {
            val name2 = reader.nextName()
            // A null value is consumed here before dispatch, so the adapters in the branches below
            // are only reached for non-null tokens.
            if (JsonToken.NULL === reader.peek()) {
                reader.nextNull()
            } else when (name2) {
                ID -> id = stringAdapter.read(reader) as String
                ETYPE -> eType = stringAdapter.read(reader) as String
                BADGE -> badge = stringAdapter.read(reader) as String
                INCLUDED_BADGE -> includedBadge = stringAdapter.read(reader) as String
                EXCLUDED_BADGE -> excludedBadge = stringAdapter.read(reader) as String
                PERIOD -> period = stringAdapter.read(reader) as String
                NAME -> name = stringAdapter.read(reader) as String
                CREATED_AT -> createdAt = longAdapter.read(reader) as Long
                UPDATED_AT -> updatedAt = longAdapter.read(reader) as Long
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The arguments are positional and seven of them are Strings, so a change in the
        // constructor's parameter order would swap values without a compile error.
        val instance = MembershipDetailType(id, eType, badge, includedBadge, excludedBadge, period,
                name, createdAt, updatedAt)
        return instance
    }

    /**
     * write and read share these wire key names, so renaming one changes both directions.
     */
    companion object {
        private val ID = "id"
        private val ETYPE = "eType"
        private val NAME = "name"
        private val PERIOD = "period"
        private val BADGE = "badge"
        private val INCLUDED_BADGE = "includedBadge"
        private val EXCLUDED_BADGE = "excludedBadge"
        private val CREATED_AT = "createdAt"
        private val UPDATED_AT = "updatedAt"
    }
}
