/*
 * Converts DiskStorageItem to and from JSON objects with Moshi. Each field's value is handled by
 * an adapter taken from the Moshi instance at construction. Reading matches each key against a
 * fixed list of names and collects the values into local nullable variables. The item is built
 * only after the object closes, so key order in the input does not matter. Writing emits all seven
 * fields in a fixed order.
 */
package io.privonor.logging.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.privonor.utils.Time
import io.privonor.utils.now

class DiskStorageItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<DiskStorageItem>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order; reordering one without the other mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "level", "message",
      "tags", "data", "errorMessage", "errorStackTrace")

  private val timestampAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "timestamp")

  private val levelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "level")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  private val tagsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "tags")

  /**
   * Shared by data, errorMessage and errorStackTrace, since all three are nullable strings.
   */
  private val dataAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): DiskStorageItem {
    var timestamp: Time? = null
    var level: Int? = null
    var message: String? = null
    var tags: List<String>? = null
    var data: String? = null
    var errorMessage: String? = null
    var errorStackTrace: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for timestamp, level, message or tags fails here, while an absent
        // key is handled after the loop; a repeated key overwrites the earlier value.
        0 -> timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        1 -> level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        2 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
        4 -> data = dataAdapter.fromJson(reader)
        5 -> errorMessage = dataAdapter.fromJson(reader)
        6 -> errorStackTrace = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent timestamp becomes the time of reading and absent tags an empty list, matching the
    // class defaults, while an absent level or message throws.
    return DiskStorageItem(
        timestamp = timestamp ?: now(),
        level = level ?: throw Util.missingProperty("level", "level", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        tags = tags ?: listOf(),
        data = data,
        errorMessage = errorMessage,
        errorStackTrace = errorStackTrace
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiskStorageItem?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("level")
    levelAdapter.toJson(writer, value_.level)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("errorMessage")
    dataAdapter.toJson(writer, value_.errorMessage)
    writer.name("errorStackTrace")
    dataAdapter.toJson(writer, value_.errorStackTrace)
    writer.endObject()
  }

  /**
   * The capacity 37 is the length of the resulting text GeneratedJsonAdapter(DiskStorageItem).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DiskStorageItem").append(')') }
}
