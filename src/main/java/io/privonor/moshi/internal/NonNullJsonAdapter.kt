/*
 * Wraps another Moshi adapter and rejects JSON null in both directions, throwing JsonDataException
 * with the reader or writer path. Non-null tokens and values go straight to the delegate.
 */
package io.privonor.moshi.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class NonNullJsonAdapter<T>(
    private val delegate: JsonAdapter<T>,
) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        // Peeking does not consume the token, so the delegate still reads the whole value.
        when (reader.peek()) {
            JsonReader.Token.NULL -> throw JsonDataException("Unexpected null at ${reader.path}")
            else -> return delegate.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            throw JsonDataException("Unexpected null at ${writer.path}")
        }

        delegate.toJson(writer, value)
    }

    override fun toString(): String {
        return "$delegate.nonNull()"
    }
}
