/*
 * Reads and writes TelemetryConfig as a JSON object, handing each value to one of three delegate
 * adapters shared by field type. fromJson matches each key to an index in options and fills local
 * variables, which become the config once the object closes. toJson writes all eight keys in a
 * fixed order. The delegates are looked up from the Moshi passed to the constructor.
 */
package io.privonor.sdk

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class TelemetryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TelemetryConfig>() {
    /**
     * Name positions here are the indices that selectName returns, so they must stay in step with
     * the when branches 0 to 7 in fromJson.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("enableSDKMetrics", "enableSDKLogs", "enableSoftwareLogging", "enableForceSendLogsEscalation", "stackTraceMaxDepth", "minimalLogsLevel", "minimalEscalationLogsLevel", "logsPublicKey")

    /**
     * Uses the boxed Boolean type, so a JSON null reads as null; all four flags share this one
     * adapter.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableSDKMetrics")

    @JvmField
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "stackTraceMaxDepth")

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "minimalLogsLevel")

    override fun toString(): String {
        // 37 is the exact length of "GeneratedJsonAdapter(TelemetryConfig)": 21 + 15 + 1.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("TelemetryConfig").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TelemetryConfig {
        reader.beginObject()
        var enableSDKMetrics: Boolean? = null
        var enableSDKLogs: Boolean? = null
        var enableSoftwareLogging: Boolean? = null
        var enableForceSendLogsEscalation: Boolean? = null
        var stackTraceMaxDepth: Int? = null
        var minimalLogsLevel: String? = null
        var minimalEscalationLogsLevel: String? = null
        var logsPublicKey: String? = null
        // Keys may arrive in any order; a repeated key keeps its last value, and a missing key
        // stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> enableSDKMetrics = booleanAdapter.fromJson(reader) as Boolean?
                1 -> enableSDKLogs = booleanAdapter.fromJson(reader) as Boolean?
                2 -> enableSoftwareLogging = booleanAdapter.fromJson(reader) as Boolean?
                3 -> enableForceSendLogsEscalation = booleanAdapter.fromJson(reader) as Boolean?
                4 -> stackTraceMaxDepth = integerAdapter.fromJson(reader) as Int?
                5 -> minimalLogsLevel = stringAdapter.fromJson(reader) as String?
                6 -> minimalEscalationLogsLevel = stringAdapter.fromJson(reader) as String?
                7 -> logsPublicKey = stringAdapter.fromJson(reader) as String?
            }
        }
        reader.endObject()
        return TelemetryConfig(
                enableSDKMetrics = enableSDKMetrics,
                enableSDKLogs = enableSDKLogs,
                enableSoftwareLogging = enableSoftwareLogging,
                enableForceSendLogsEscalation = enableForceSendLogsEscalation,
                stackTraceMaxDepth = stackTraceMaxDepth,
                minimalLogsLevel = minimalLogsLevel,
                minimalEscalationLogsLevel = minimalEscalationLogsLevel,
                logsPublicKey = logsPublicKey
        )
    }

    override fun toJson(writer: JsonWriter, value: TelemetryConfig?) {
        // Writing a null config requires the adapter to be wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field still has its name written; whether the null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("enableSDKMetrics")
        booleanAdapter.toJson(writer, value.enableSDKMetrics)
        writer.name("enableSDKLogs")
        booleanAdapter.toJson(writer, value.enableSDKLogs)
        writer.name("enableSoftwareLogging")
        booleanAdapter.toJson(writer, value.enableSoftwareLogging)
        writer.name("enableForceSendLogsEscalation")
        booleanAdapter.toJson(writer, value.enableForceSendLogsEscalation)
        writer.name("stackTraceMaxDepth")
        integerAdapter.toJson(writer, value.stackTraceMaxDepth)
        writer.name("minimalLogsLevel")
        stringAdapter.toJson(writer, value.minimalLogsLevel)
        writer.name("minimalEscalationLogsLevel")
        stringAdapter.toJson(writer, value.minimalEscalationLogsLevel)
        writer.name("logsPublicKey")
        stringAdapter.toJson(writer, value.logsPublicKey)
        writer.endObject()
    }
}
