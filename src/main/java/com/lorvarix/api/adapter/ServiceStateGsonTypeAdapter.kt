/*
 * Converts the service status string to ServiceState and back, treating a JSON null or an
 * unrecognized string as NORMAL.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ServiceState

class ServiceStateGsonTypeAdapter : TypeAdapter<Any>() {

    override fun read(reader: JsonReader): Any {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return ServiceState.NORMAL
        }
        // The wire name for NORMAL is "normalcy", and write emits the same three strings, so those
        // three values round-trip.
        return when (reader.nextString()) {
            "normalcy" -> ServiceState.NORMAL
            "inspect" -> ServiceState.INSPECT
            "error" -> ServiceState.ERROR
            else -> ServiceState.NORMAL
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        // The cast throws on a null value or on anything that is not a ServiceState.
        value as ServiceState
        when (value) {
            ServiceState.NORMAL -> writer.value("normalcy")
            ServiceState.INSPECT -> writer.value("inspect")
            ServiceState.ERROR -> writer.value("error")
            else -> {
                /* UNSPECIFIED */
            }
        }
    }
}
