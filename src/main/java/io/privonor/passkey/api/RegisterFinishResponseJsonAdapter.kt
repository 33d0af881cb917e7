/*
 * Converts RegisterFinishResponse to and from a JSON object with a single message key. Any other
 * key is skipped. A null message and a missing message fail with different errors.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RegisterFinishResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterFinishResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
  )

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * For example, {"message":null} throws unexpectedNull while reading. {} gets through the loop
   * and then throws missingProperty when the result is built.
   */
  override fun fromJson(reader: JsonReader): RegisterFinishResponse {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegisterFinishResponse(
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * The message is non-null in the type, so the key and a string value are always written.
   */
  override fun toJson(writer: JsonWriter, value: RegisterFinishResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the length of "GeneratedJsonAdapter(RegisterFinishResponse)": 21 + 22 +
   * 1.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("RegisterFinishResponse").append(')')
  }
}
