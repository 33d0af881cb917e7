/*
 * Converts between the JSON update-check object and AppVersion. Read walks the object's fields
 * into local defaults and builds one AppVersion at the end, and write emits the same field names
 * back. The state field is delegated to an UpdateBehaviorGsonTypeAdapter held by this instance.
 * The boolean and string fields go through booleanAdapter and stringAdapter from the
 * LorvarixTypeAdapter base.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UpdateBehavior
import com.lorvarix.api.common.model.AppVersion

class AppVersionGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    /**
     * One instance is reused for every read and write of the state field.
     */
    private val updateBehaviorAdapter: UpdateBehaviorGsonTypeAdapter = UpdateBehaviorGsonTypeAdapter()

    override fun read(reader: JsonReader): Any? {
        return if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()

            var key: String
            // These defaults stand for keys that are missing or null, so a body of {} yields
            // behavior NONE, no update, an empty version name and URL, and a null message.
            var updateBehavior = UpdateBehavior.NONE
            var updateAvailable = false
            var latestVersionName = ""
            var appUpdateUrl = ""
            var message: String? = null

            while (reader.hasNext()) {
                key = reader.nextName()
                // A null value is consumed here so the key keeps its default; without nextNull the
                // reader would still sit on the null token when the next nextName call runs.
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                    continue
                }
                // Unknown keys are skipped with skipValue so extra server fields do not break
                // parsing.
                when (key) {
                    "state" -> updateBehavior = updateBehaviorAdapter.read(reader) as UpdateBehavior
                    "new" -> updateAvailable = booleanAdapter.read(reader) as Boolean
                    "latestVersion" -> latestVersionName = stringAdapter.read(reader) as String
                    "marketUrl" -> appUpdateUrl = stringAdapter.read(reader) as String
                    "message" -> message = stringAdapter.read(reader) as String?
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            AppVersion(
                    updateBehavior = updateBehavior,
                    isUpdateAvailable = updateAvailable,
                    latestVersionName = latestVersionName,
                    updateUrl = appUpdateUrl,
                    message = message
            )
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        if (value != null) {
            value as AppVersion
            writer.apply {
                beginObject()
                name("state")
                updateBehaviorAdapter.write(writer, value.updateBehavior)
                name("new")
                booleanAdapter.write(writer, value.isUpdateAvailable)
                name("latestVersion")
                stringAdapter.write(writer, value.latestVersionName)
                name("marketUrl")
                stringAdapter.write(writer, value.updateUrl)
                // The message key is left out entirely when null, and read turns a missing key
                // back into a null message.
                if (value.message != null) {
                    name("message")
                    stringAdapter.write(writer, value.message)
                }
                // Gson's endObject returns the writer itself, so this return is taken once the
                // object is closed, and the nullValue below is written only for a null value.
                if (endObject() != null) return
            }
        }
        writer.nullValue()
    }
}
