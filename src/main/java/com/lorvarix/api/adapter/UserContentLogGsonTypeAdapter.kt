/*
 * Reads and writes UserContentLog as a JSON object holding a content id, a ContentType under the
 * key "type", a view time and the latest viewed episode. read collects members into defaults, then
 * returns null instead of an object when the id or the episode is unusable. write emits the four
 * keys that read expects. The ContentType is handled by a private ContentTypeGsonTypeAdapter
 * rather than one obtained from gson.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.UserContentLog

class UserContentLogGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    private val typeAdapter: ContentTypeGsonTypeAdapter = ContentTypeGsonTypeAdapter()

    override fun read(reader: JsonReader): Any? =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {

            // These defaults cover keys that are missing or null. With a contentId of 0 and an
            // empty episode, they also make the check after endObject return null, so a log is
            // produced only when both keys arrive with usable values.
            var contentId: Long = 0L
            var contentType: ContentType = ContentType.COMIC
            var viewedAt: Long = 0L
            var latestViewedEpisode: String = ""

            reader.beginObject()

            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() === JsonToken.NULL) reader.nextNull() else {
                    when (name) {
                        "idLorvarixObject" -> contentId = longAdapter.read(reader)
                        "type" -> contentType = typeAdapter.read(reader)
                        "viewedAt" -> viewedAt = longAdapter.read(reader)
                        "latestViewedEpisode" -> latestViewedEpisode = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()
            // For example, {"idLorvarixObject":0,"latestViewedEpisode":"3"} or an episode of "  "
            // reads as null, so lists of logs may contain null entries.
            if (contentId < 1 || latestViewedEpisode.isBlank())
                null
            else
                UserContentLog(contentId, contentType, viewedAt, latestViewedEpisode)
        }

    /**
     * Field names on the model differ from the wire keys: lastViewedAt goes out as viewedAt, and
     * lastViewedEpisode as latestViewedEpisode.
     */
    override fun write(writer: JsonWriter, value: Any?) {
        val it = value as UserContentLog?
        if (it != null) {

            writer.beginObject()

            writer.name("idLorvarixObject")
            longAdapter.write(writer, it.contentId)

            writer.name("type")
            typeAdapter.write(writer, it.type)

            writer.name("viewedAt")
            longAdapter.write(writer, it.lastViewedAt)

            writer.name("latestViewedEpisode")
            stringAdapter.write(writer, it.lastViewedEpisode)

            writer.endObject()
        } else
            writer.nullValue()
    }
}
