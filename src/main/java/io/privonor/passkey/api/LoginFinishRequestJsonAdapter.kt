/*
 * Converts LoginFinishRequest to and from a JSON object keyed SessionUUID, AdvertiserUserUUID and
 * WebauthnRequest. Reading matches each key to an index in the options table and passes the value
 * to that field's Moshi adapter. The two non-null fields are checked only after the object is
 * closed. Writing emits all three keys in a fixed order.
 */
package io.privonor.passkey.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import io.privonor.utils.moshi.RawJson

@Suppress("unused")
class LoginFinishRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFinishRequest>() {
  /**
   * The position of each name sets the index that selectName returns, and the when branches in
   * fromJson depend on it: 0 is SessionUUID, 1 is AdvertiserUserUUID and 2 is WebauthnRequest.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "SessionUUID",
      "AdvertiserUserUUID",
      "WebauthnRequest",
  )

  private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

  private val advertiserUserIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "advertiserUserId")

  private val loginResponseJsonAdapter: JsonAdapter<RawJson> =
      moshi.adapter(RawJson::class.java, emptySet(), "loginResponseJson")

  override fun fromJson(reader: JsonReader): LoginFinishRequest {
    var sessionId: String? = null
    var advertiserUserId: String? = null
    var loginResponseJson: RawJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not listed in options returns -1 and is skipped. A repeated key overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> sessionId = sessionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sessionId", "SessionUUID", reader)
        // An explicit JSON null is accepted here and gives the same result as leaving the key out.
        1 -> advertiserUserId = advertiserUserIdAdapter.fromJson(reader)
        2 -> loginResponseJson =
            loginResponseJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "loginResponseJson", "WebauthnRequest", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is present but null has already failed above with unexpectedNull. A
    // required key that never appeared fails here with missingProperty instead.
    return LoginFinishRequest(
      sessionId = sessionId ?: throw Util.missingProperty("sessionId", "SessionUUID", reader),
      advertiserUserId = advertiserUserId,
      loginResponseJson = loginResponseJson
          ?: throw Util.missingProperty("loginResponseJson", "WebauthnRequest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginFinishRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SessionUUID")
    sessionIdAdapter.toJson(writer, value.sessionId)
    writer.name("AdvertiserUserUUID")
    advertiserUserIdAdapter.toJson(writer, value.advertiserUserId)
    writer.name("WebauthnRequest")
    loginResponseJsonAdapter.toJson(writer, value.loginResponseJson)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of "GeneratedJsonAdapter(LoginFinishRequest)": 21 + 18
   * + 1.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("LoginFinishRequest").append(')')
  }
}
