/*
 * Converts between a JSON object with "subscribed" and "preferred" keys and
 * CheckSubscribeAndPrefer. The flag goes through the shared boolean adapter and the preference
 * through PreferredTypeGsonTypeAdapter. Absent or null keys leave subscribed false and preferred
 * NONE, and any other key is skipped.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PreferredType
import com.lorvarix.api.common.model.CheckSubscribeAndPrefer
import java.io.IOException

class CheckSubscribeAndPreferenceTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CheckSubscribeAndPrefer>(gson) {

    private val preferredTypeAdapter: PreferredTypeGsonTypeAdapter = PreferredTypeGsonTypeAdapter()

    @Throws(IOException::class)
    override fun read(input: JsonReader): CheckSubscribeAndPrefer? {
        // A JSON null is consumed and yields a null result instead of an object with defaults.
        if (JsonToken.NULL == input.peek()) {
            input.nextNull()
            return null
        }

        input.beginObject()

        var subscribed = false
        var preferred: PreferredType = PreferredType.NONE

        while (input.hasNext()) {
            val name = input.nextName()
            // A null value is consumed and the default is kept, so {"subscribed": null} reads as
            // false.
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                continue
            }

            when (name) {
                "subscribed" -> subscribed = booleanAdapter.read(input)
                "preferred" -> preferred = preferredTypeAdapter.read(input)
                else -> input.skipValue()
            }
        }
        input.endObject()
        return CheckSubscribeAndPrefer(subscribed, preferred)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, item: CheckSubscribeAndPrefer?) {
        // A null item or writer writes nothing, not even a JSON null.
        if (item == null || writer == null) {
            return
        }
        writer.beginObject()
        writer.name("subscribed")
        booleanAdapter.write(writer, item.subscribed)
        writer.name("preferred")
        preferredTypeAdapter.write(writer, item.preferred)
        writer.endObject()
    }
}
