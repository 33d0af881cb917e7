/*
 * Converts PersonalContentInfo to and from a JSON object, handing each value to a shared boolean,
 * string or string-list adapter, or to PreferredTypeGsonTypeAdapter. Reading starts from defaults
 * and overwrites only the keys that appear with non-null values, so a partial object still yields
 * a full instance.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PreferredType
import com.lorvarix.api.common.model.PersonalContentInfo

class PersonalContentInfoGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PersonalContentInfo>(gson) {

    /**
     * Maps the preferred field between PreferredType and its string form; it holds no state, so
     * one instance serves both read and write.
     */
    private val preferredTypeAdapter = PreferredTypeGsonTypeAdapter()

    /**
     * Writes nothing when either the writer or the value is null, so a null value leaves no token,
     * not even a JSON null. The key latestViewedEpisode carries lastViewedEpisodeId, and read uses
     * the same key.
     */
    override fun write(out: JsonWriter?, value: PersonalContentInfo?) {
        if (out != null && value != null) {
            out.beginObject()
            out.name("subscribed").also { booleanAdapter.write(out, value.subscribed) }
            out.name("notification").also { booleanAdapter.write(out, value.notification) }
            out.name("latestViewedEpisode").also { stringAdapter.write(out, value.lastViewedEpisodeId) }
            out.name("purchased").also { stringListAdapter.write(out, value.purchased) }
            out.name("history").also { stringListAdapter.write(out, value.history) }
            out.name("preferred").also { preferredTypeAdapter.write(out, value.preferred) }
            out.endObject()
        }
    }

    override fun read(reader: JsonReader?): PersonalContentInfo? {
        if (reader == null) return null

        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        // Defaults for absent keys: notification starts true while subscribed starts false, so
        // {"subscribed":true} reads as subscribed with notifications on, empty lists, an empty
        // episode id and PreferredType.NONE.
        var subscribed = false
        var notification = true
        var purchased = emptyList<String>()
        var lastViewedEpisodeId = ""
        var history = emptyList<String>()
        var preferred = PreferredType.NONE

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()

            // A null value is consumed and skipped, so the field keeps its default instead of
            // receiving null.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            when (name) {
                "subscribed" -> subscribed = booleanAdapter.read(reader)
                "notification" -> notification = booleanAdapter.read(reader)
                "purchased" -> purchased = stringListAdapter.read(reader)
                "latestViewedEpisode" -> lastViewedEpisodeId = stringAdapter.read(reader)
                "history" -> history = stringListAdapter.read(reader)
                "preferred" -> preferred = preferredTypeAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return PersonalContentInfo(
                subscribed,
                notification,
                purchased,
                lastViewedEpisodeId,
                history,
                preferred
        )
    }


}
