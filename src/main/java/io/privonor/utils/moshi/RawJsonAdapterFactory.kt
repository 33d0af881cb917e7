package io.privonor.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Gives the adapter of [RawJson]: the value is read as the JSON text of the next value and written
 * back unchanged.
 */
class RawJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != RawJson::class.java || annotations.isNotEmpty()) return null
        return RawJsonAdapter().nullSafe()
    }

    private class RawJsonAdapter : JsonAdapter<RawJson>() {
        override fun fromJson(reader: JsonReader): RawJson =
            RawJson(reader.nextSource().use { it.readUtf8() })

        override fun toJson(writer: JsonWriter, value: RawJson?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.valueSink().use { it.writeUtf8(value.json) }
        }

        override fun toString(): String = "JsonAdapter(RawJson)"
    }
}
