/*
 * Converts a Schedule to and from a JSON object with an integer anchor and a periods list of
 * PeriodMedia, where the list goes through an adapter obtained from the Gson instance. Reading
 * takes keys in any order, skips unknown ones, and keeps defaults for absent or null keys. Writing
 * emits anchor and then periods, and a null Schedule becomes a JSON null.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.legacy.model.Schedule
import com.lorvarix.api.common.enums.PeriodMedia

class ScheduleGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<Schedule?>(gson) {

    /**
     * The cast is unchecked, but the token built by getParameterized describes List<PeriodMedia>,
     * so Gson returns an adapter for that list type.
     */
    private val periodMediaListAdapter: TypeAdapter<List<PeriodMedia>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, PeriodMedia::class.java)) as TypeAdapter<List<PeriodMedia>>

    override fun read(reader: JsonReader): Schedule? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            // Because of these defaults, {"periods":[]} reads with anchor 0, which cannot be told
            // apart from an explicit 0.
            var anchor: Int = 0
            var periods: List<PeriodMedia> = emptyList()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    when (name) {
                        "anchor" -> anchor = intAdapter.read(reader)
                        "periods" -> periods = periodMediaListAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
            Schedule(anchor, periods)
        }
    }

    override fun write(writer: JsonWriter?, value: Schedule?) {
        if (writer == null || value == null) {
            writer?.nullValue()
            return
        }
        writer.beginObject()
        writer.name("anchor")
        intAdapter.write(writer, value.anchor)
        writer.name("periods")
        periodMediaListAdapter.write(writer, value.periods)
        writer.endObject()
    }

}
