/*
 * Converts LoginStartRequest to and from a JSON object keyed UserUUID, AdvertiserUserUUID and
 * ExternalUserID. All three fields are nullable Strings, so one adapter handles each of them. Keys
 * outside the options table are skipped.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

@Suppress("unused")
class LoginStartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginStartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "UserUUID",
      "AdvertiserUserUUID",
      "ExternalUserID",
  )

  /**
   * This adapter is shared by all three fields, since they have the same nullable String type.
   */
  private val userIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * Every field is optional, so {} decodes to three nulls and no missing-property check is made.
   * If a key repeats, its last value is kept.
   */
  override fun fromJson(reader: JsonReader): LoginStartRequest {
    var userId: String? = null
    var advertiserUserId: String? = null
    var externalUserId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader)
        1 -> advertiserUserId = userIdAdapter.fromJson(reader)
        2 -> externalUserId = userIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginStartRequest(
      userId = userId,
      advertiserUserId = advertiserUserId,
      externalUserId = externalUserId
    )
  }

  /**
   * The keys are written in the same order as the options table. Under Moshi's default writer, a
   * null identifier leaves its key out of the output.
   */
  override fun toJson(writer: JsonWriter, value: LoginStartRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserUUID")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("AdvertiserUserUUID")
    userIdAdapter.toJson(writer, value.advertiserUserId)
    writer.name("ExternalUserID")
    userIdAdapter.toJson(writer, value.externalUserId)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the length of "GeneratedJsonAdapter(LoginStartRequest)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("LoginStartRequest").append(')')
  }
}
