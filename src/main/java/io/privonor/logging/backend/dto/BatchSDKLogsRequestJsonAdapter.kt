/*
 * Reads and writes BatchSDKLogsRequest as a JSON object with keys "Metadata" and "Logs", handing
 * each value to the adapter Moshi supplies for its type. fromJson collects both fields in any key
 * order, skips unknown keys, and builds the object only after the closing brace, when it can
 * report which key was missing.
 */
package io.privonor.logging.backend.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class BatchSDKLogsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BatchSDKLogsRequest>() {
    /**
     * Index order fixes the when branches in fromJson: 0 is Metadata, 1 is Logs.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Metadata", "Logs")

    private val metadataAdapter: JsonAdapter<SDKMetaDataRequest> =
        moshi.adapter(SDKMetaDataRequest::class.java, emptySet(), "metadata")

    private val logsAdapter: JsonAdapter<SDKLogRequest> =
        moshi.adapter(SDKLogRequest::class.java, emptySet(), "logs")

    override fun fromJson(reader: JsonReader): BatchSDKLogsRequest {
        var metadata: SDKMetaDataRequest? = null
        var logs: SDKLogRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    metadata =
                        metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "metadata",
                            "Metadata",
                            reader,
                        )
                }

                1 -> {
                    logs = logsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "logs",
                        "Logs",
                        reader,
                    )
                }

                -1 -> {
                    // Both the name and its value are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key never seen fails here with missingProperty, whereas an explicit JSON null already
        // failed with unexpectedNull.
        return BatchSDKLogsRequest(
            metadata = metadata ?: throw Util.missingProperty(
                "metadata",
                "Metadata",
                reader,
            ),
            logs = logs ?: throw Util.missingProperty(
                "logs",
                "Logs",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchSDKLogsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("Metadata")
        metadataAdapter.toJson(writer, value.metadata)

        writer.name("Logs")
        logsAdapter.toJson(writer, value.logs)

        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 prefix characters, 19 for the class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("BatchSDKLogsRequest")
        append(')')
    }
}
