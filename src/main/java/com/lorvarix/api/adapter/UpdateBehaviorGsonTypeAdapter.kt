/*
 * Converts the app update state string to UpdateBehavior and back; read falls back to NONE for a
 * JSON null or any unknown string.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UpdateBehavior

class UpdateBehaviorGsonTypeAdapter : TypeAdapter<Any>() {

    override fun read(reader: JsonReader): Any {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return UpdateBehavior.NONE
        }
        // "latest" maps to NONE, and write sends NONE back as "latest", so all four named values
        // round-trip; a JSON null is read as NONE but is never written.
        return when (reader.nextString()) {
            "latest" -> UpdateBehavior.NONE
            "recommend" -> UpdateBehavior.RECOMMEND
            "inform" -> UpdateBehavior.INFORM
            "force" -> UpdateBehavior.FORCE
            else -> UpdateBehavior.NONE
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        // The cast throws when value is null or is not an UpdateBehavior.
        value as UpdateBehavior
        when (value) {
            UpdateBehavior.NONE -> writer.value("latest")
            UpdateBehavior.RECOMMEND -> writer.value("recommend")
            UpdateBehavior.INFORM -> writer.value("inform")
            UpdateBehavior.FORCE -> writer.value("force")
            else -> {
                /* UNSPECIFIED*/
            }
        }
    }
}
