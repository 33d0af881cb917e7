/*
 * Converts MetricRecord to and from a JSON object with Moshi, handing each field to a per-type
 * adapter taken from the Moshi instance at construction. Reading walks the object's names once and
 * matches each against a fixed options table by index, so the order of names in options must stay
 * aligned with the when branches. Each field is gathered into a nullable local and built into a
 * MetricRecord only after the object closes, so an explicit JSON null and a missing key fail with
 * different errors. Writing emits all five fields in a fixed order.
 */
package io.privonor.monitoring.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import io.privonor.utils.Time

/**
 * Generated json adapter for [MetricRecord].
 * NOTE: DO NOT MODIFY MANUALLY !!!
 */
internal class MetricRecordJsonAdapter(moshi: Moshi) :
  JsonAdapter<MetricRecord>() {
  /**
   * The position here is what selectName returns: "id" gives 0, "timestamp" gives 4, and any other
   * name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "durationNanos",
      "isError", "timestamp")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.java, emptySet(), "durationNanos")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java, emptySet(), "isError")

  private val timeAdapter: JsonAdapter<Time> =
      moshi.adapter(io.privonor.utils.Time::class.java, emptySet(), "timestamp")

  override fun fromJson(reader: JsonReader): MetricRecord {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var durationNanos: Long? = null
    var isError: Boolean? = null
    var timestamp: Time? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in "id": null, throws at once instead of leaving the field unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> durationNanos = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationNanos",
            "durationNanos", reader)

        3 -> isError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isError",
            "isError", reader)

        4 -> timestamp = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays, so unknown fields of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never seen throws missingProperty here, and a key repeated in the input keeps the
    // last value read.
    return MetricRecord(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        durationNanos = durationNanos ?: throw Util.missingProperty("durationNanos",
            "durationNanos", reader),
        isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MetricRecord?) {
    if (value == null) {
      // This adapter cannot write null itself, so callers that need a JSON null must wrap it with
      // nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("durationNanos")
    longAdapter.toJson(writer, value.durationNanos)
    writer.name("isError")
    booleanAdapter.toJson(writer, value.isError)
    writer.name("timestamp")
    timeAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MetricRecord)"
}
