/*
 * Reads and writes PasskeyData as a JSON object with a single uuid field, handing the string
 * itself to a Moshi String adapter. Reading skips any other keys and fails if uuid is null or
 * absent. Writing throws on a null value instead of emitting a JSON null.
 */
package io.privonor.passkey

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Generated json adapter for [PasskeyData].
 * NOTE: DO NOT MODIFY MANUALLY !!!
 */
internal class PasskeyDataJsonAdapter(moshi: Moshi) : JsonAdapter<PasskeyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): PasskeyData {
    reader.beginObject()
    var uuid: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for uuid throws here rather than being treated as missing.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If uuid appeared more than once, the last value read is used.
    return PasskeyData(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PasskeyData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PasskeyData)"
}
