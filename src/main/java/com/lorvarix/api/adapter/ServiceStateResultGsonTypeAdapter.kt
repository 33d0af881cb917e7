/*
 * Reads and writes the service status payload as a ServiceStateResult made of a status and three
 * string-to-string maps named title, header and footer. The status string is delegated to
 * ServiceStateGsonTypeAdapter. Each map goes through a HashMap<String, String> adapter obtained
 * once from the Gson instance passed to the constructor. Read fills locals with defaults,
 * overwrites those whose keys appear with non-null values, and constructs the result after
 * endObject. Write emits all four keys for a non-null value.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ServiceState
import com.lorvarix.api.common.model.ServiceStateResult
import java.util.HashMap

class ServiceStateResultGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    private val serviceStateAdapter: ServiceStateGsonTypeAdapter = ServiceStateGsonTypeAdapter()
    /**
     * Built from a parameterized TypeToken so that Gson supplies an adapter for HashMap<String,
     * String>; it is stored as TypeAdapter<Any> to match the Any-typed values passed here.
     */
    private val stringMapAdapter: TypeAdapter<Any> =
            gson.getAdapter(TypeToken.getParameterized(HashMap::class.java, String::class.java, String::class.java)) as TypeAdapter<Any>

    override fun read(reader: JsonReader): Any? {
        return if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()

            var key: String
            // Missing or null keys leave the status at NORMAL and the maps empty, so
            // {"status":"inspect"} yields INSPECT with three empty maps.
            var status: ServiceState = ServiceState.NORMAL
            var title = hashMapOf<String, String>()
            var header = hashMapOf<String, String>()
            var footer = hashMapOf<String, String>()

            while (reader.hasNext()) {
                key = reader.nextName()
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                    continue
                }
                // The unchecked casts rely on stringMapAdapter producing a HashMap; keys this
                // adapter does not know are skipped.
                when (key) {
                    "status" -> status = serviceStateAdapter.read(reader) as ServiceState
                    "title" -> title = stringMapAdapter.read(reader) as HashMap<String, String>
                    "header" -> header = stringMapAdapter.read(reader) as HashMap<String, String>
                    "footer" -> footer = stringMapAdapter.read(reader) as HashMap<String, String>
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            ServiceStateResult(status, title, header, footer)
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        // The let block runs only for a non-null value and ends with endObject, which returns the
        // writer, so the elvis branch writes JSON null only when value is null.
        value?.let {
            value as ServiceStateResult
            writer.beginObject()
            writer.name("status")
            serviceStateAdapter.write(writer, value.status)
            writer.name("title")
            stringMapAdapter.write(writer, value.title)
            writer.name("header")
            stringMapAdapter.write(writer, value.header)
            writer.name("footer")
            stringMapAdapter.write(writer, value.footer)
            writer.endObject()
        } ?: writer.nullValue()
    }
}
