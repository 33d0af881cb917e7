/*
 * Converts LoginStartResponse to and from a JSON object keyed Options and SessionUUID. The nested
 * Options value is delegated to the adapter that Moshi supplies for RequestOptions. Both fields
 * are required. A null value fails as soon as it is read, and an absent key fails after the object
 * has been read.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LoginStartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginStartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "Options",
      "SessionUUID",
  )

  /**
   * This adapter is resolved from the Moshi instance when the adapter is built, so a
   * RequestOptions adapter must be available at that point.
   */
  private val optionsAdapter: JsonAdapter<RequestOptions> =
      moshi.adapter(RequestOptions::class.java, emptySet(), "options")

  private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

  override fun fromJson(reader: JsonReader): LoginStartResponse {
    // The local is named options_ because options already refers to the key table that selectName
    // uses below.
    var options_: RequestOptions? = null
    var sessionId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is Options and index 1 is SessionUUID, matching the order in the options table.
      when (reader.selectName(options)) {
        0 -> options_ = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "Options", reader)
        1 -> sessionId = sessionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "SessionUUID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An Options key that is present but null has already thrown unexpectedNull. Reaching this
    // line with null means the key was missing altogether, so missingProperty is thrown.
    return LoginStartResponse(
      options = options_ ?: throw Util.missingProperty("options_", "Options", reader),
      sessionId = sessionId ?: throw Util.missingProperty("sessionId", "SessionUUID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginStartResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Options")
    // Writing the nested options goes through whatever adapter Moshi supplies for RequestOptions.
    optionsAdapter.toJson(writer, value.options)
    writer.name("SessionUUID")
    sessionIdAdapter.toJson(writer, value.sessionId)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the length of "GeneratedJsonAdapter(LoginStartResponse)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("LoginStartResponse").append(')')
  }
}
