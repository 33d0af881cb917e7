/*
 * Moshi adapter for EmptyResponse: reading accepts any JSON object and discards each of its
 * members, and writing emits an empty object.
 */
package io.privonor.johttp

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class EmptyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyResponse>() {
  /**
   * An empty option set, so selectName returns -1 for every name and the loop skips each name
   * together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): EmptyResponse {
    // Input must be an object; an array or scalar fails here.
    reader.beginObject()
    while (reader.hasNext()) {
       if (reader.selectName(options) == -1) {
           reader.skipName()
           reader.skipValue()
       }
    }
    reader.endObject()
    return EmptyResponse()
  }

  override fun toJson(writer: JsonWriter, value: EmptyResponse?) {
     if (value == null) {
         throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
     }
     writer.beginObject()
     writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmptyResponse)"
}
