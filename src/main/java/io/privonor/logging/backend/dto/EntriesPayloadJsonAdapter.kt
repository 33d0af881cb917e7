/*
 * Converts EntriesPayload to and from a JSON object whose only recognized key is "Entries",
 * handing the array to a Moshi list adapter that in turn uses the adapter registered for Entry.
 * Other keys are skipped, and a missing or null Entries fails the read.
 */
package io.privonor.logging.backend.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EntriesPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EntriesPayload>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Entries")

    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List<Entry> adapter; an
     * empty JSON array yields an empty list, not an error.
     */
    private val entriesAdapter: JsonAdapter<List<Entry>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Entry::class.java
            ), emptySet(), "entries"
        )

    override fun fromJson(reader: JsonReader): EntriesPayload {
        var entries: List<Entry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entries = entriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entries",
                        "Entries",
                        reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing Entries key throws here, after endObject, so the whole object has been
        // consumed first.
        return EntriesPayload(
            entries = entries ?: throw Util.missingProperty(
                "entries",
                "Entries",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: EntriesPayload?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("Entries")
        entriesAdapter.toJson(writer, value.entries)

        writer.endObject()
    }

    /**
     * 36 is 21 prefix characters plus 14 for EntriesPayload plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("EntriesPayload")
        append(')')
    }
}
