/*
 * Maps Entry to and from a JSON object with seven capitalized keys. One String adapter from Moshi
 * reads and writes all six required fields, and a second one handles the nullable StackTrace.
 * fromJson accepts the keys in any order and ignores unknown ones. It checks for missing required
 * fields only after the object closes, so every present key is consumed before such an error is
 * raised. toJson writes the keys in a fixed order.
 */
package io.privonor.logging.backend.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class EntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Entry>() {
    /**
     * selectName returns these positions, 0 for Timestamp through 6 for StackTrace, and the when
     * branches below rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Timestamp",
        "Level",
        "SDKService",
        "Message",
        "File",
        "Line",
        "StackTrace",
    )

    /**
     * Used for all six required String fields, not only Timestamp.
     */
    private val timestampAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * Kept separate so StackTrace can be read and written as null without the null checks applied
     * to the other fields.
     */
    private val stackTraceAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stackTrace")

    override fun fromJson(reader: JsonReader): Entry {
        var timestamp: String? = null
        var level: String? = null
        var sdkService: String? = null
        var message: String? = null
        var file_: String? = null
        var line: String? = null
        var stackTrace: String? = null

        reader.beginObject()
        // Duplicate keys are not rejected; a later occurrence overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any required key throws unexpectedNull at once, naming both
                    // the property and the JSON key.
                    timestamp =
                        timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "timestamp",
                            "Timestamp",
                            reader,
                        )
                }

                1 -> {
                    level =
                        timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "level",
                            "Level",
                            reader,
                        )
                }

                2 -> {
                    sdkService =
                        timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sdkService",
                            "SDKService",
                            reader,
                        )
                }

                3 -> {
                    message =
                        timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message",
                            "Message",
                            reader,
                        )
                }

                4 -> {
                    file_ =
                        timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "file_",
                            "File",
                            reader,
                        )
                }

                5 -> {
                    line =
                        timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "line",
                            "Line",
                            reader,
                        )
                }

                6 -> {
                    // No null check: an explicit null leaves stackTrace null, the same as an
                    // absent key.
                    stackTrace = stackTraceAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys, such as a lowercase "timestamp", land here, since Options
                    // matching is exact.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each required field absent from the input throws missingProperty here; arguments are
        // evaluated in the order written, so with several missing the first reported is the
        // earliest, Timestamp first.
        return Entry(
            timestamp = timestamp ?: throw Util.missingProperty(
                "timestamp",
                "Timestamp",
                reader,
            ),
            level = level ?: throw Util.missingProperty(
                "level",
                "Level",
                reader,
            ),
            sdkService = sdkService ?: throw Util.missingProperty(
                "sdkService",
                "SDKService",
                reader,
            ),
            message = message ?: throw Util.missingProperty(
                "message",
                "Message",
                reader,
            ),
            file = file_ ?: throw Util.missingProperty(
                "file_",
                "File",
                reader,
            ),
            line = line ?: throw Util.missingProperty(
                "line",
                "Line",
                reader,
            ),
            stackTrace = stackTrace,
        )
    }

    override fun toJson(writer: JsonWriter, value: Entry?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("Timestamp")
        timestampAdapter.toJson(writer, value.timestamp)

        writer.name("Level")
        timestampAdapter.toJson(writer, value.level)

        writer.name("SDKService")
        timestampAdapter.toJson(writer, value.sdkService)

        writer.name("Message")
        timestampAdapter.toJson(writer, value.message)

        writer.name("File")
        timestampAdapter.toJson(writer, value.file)

        writer.name("Line")
        timestampAdapter.toJson(writer, value.line)

        // Written last and through stackTraceAdapter, the only value here that may be null.
        writer.name("StackTrace")
        stackTraceAdapter.toJson(writer, value.stackTrace)

        writer.endObject()
    }

    /**
     * 27 is 21 prefix characters plus 5 for Entry plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Entry")
        append(')')
    }
}
