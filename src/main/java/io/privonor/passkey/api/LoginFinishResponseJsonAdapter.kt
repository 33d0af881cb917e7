/*
 * Reads and writes LoginFinishResponse as a JSON object with the keys message and
 * RewardsConnectUUID. A single nullable String adapter decodes and encodes both fields. Unknown
 * keys are skipped, and nothing is required.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

@Suppress("unused")
class LoginFinishResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFinishResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "RewardsConnectUUID",
  )

  /**
   * This adapter is reused for rewardsConnectId as well, because both fields are nullable Strings.
   */
  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * No field is required, so an empty object {} yields LoginFinishResponse(null, null) without any
   * missing-property error. A null value for either key is kept as null.
   */
  override fun fromJson(reader: JsonReader): LoginFinishResponse {
    var message: String? = null
    var rewardsConnectId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader)
        1 -> rewardsConnectId = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginFinishResponse(message = message, rewardsConnectId = rewardsConnectId)
  }

  /**
   * Both keys are always named. With Moshi's default writer, where serializeNulls is false, a null
   * value drops its key from the output.
   */
  override fun toJson(writer: JsonWriter, value: LoginFinishResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("RewardsConnectUUID")
    messageAdapter.toJson(writer, value.rewardsConnectId)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("LoginFinishResponse").append(')')
  }
}
