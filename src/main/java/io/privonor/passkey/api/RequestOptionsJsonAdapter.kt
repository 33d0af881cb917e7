package io.privonor.passkey.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads the options value as its JSON text and writes that text back unchanged.
 */
internal class RequestOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOptions>() {
    override fun fromJson(reader: JsonReader): RequestOptions =
        RequestOptions(reader.nextSource().use { it.readUtf8() })

    override fun toJson(writer: JsonWriter, value: RequestOptions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.valueSink().use { it.writeUtf8(value.requestJson) }
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestOptions)"
}
