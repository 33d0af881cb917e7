/*
 * Converts RestrictionContent to and from a JSON object of eleven members that mixes strings,
 * longs, a ContentType, a list of Identity and a list of strings. read fills local defaults,
 * overwrites each one whose key appears with a non-null value, and builds the model once the
 * object closes. write emits every member under the same keys, so the two directions stay
 * symmetric. ContentType goes through a private ContentTypeGsonTypeAdapter instance, the author
 * list through an adapter fetched from the given Gson, and the other members through the inherited
 * adapters.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.RestrictionContent

class RestrictionContentGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {

    /**
     * Constructed directly instead of being obtained from gson, so a ContentType adapter
     * registered on that Gson is not used here.
     */
    private val contentTypeAdapter: ContentTypeGsonTypeAdapter = ContentTypeGsonTypeAdapter()

    /**
     * Fetched once at construction from the Gson passed in, for the parameterized type
     * List<Identity>. The cast is unchecked, so it relies on that Gson returning an adapter for
     * exactly that type.
     */
    private val identityListGsonTypeAdapter = gson.getAdapter(
        TypeToken.getParameterized(List::class.java, Identity::class.java)
    ) as TypeAdapter<List<Identity>>

    override fun read(reader: JsonReader): Any? =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            // These defaults apply when a key is missing or null: empty strings and lists, zero
            // for the longs and COMIC for the content type. A bare {} therefore reads as a
            // RestrictionContent holding these values.
            var id: String = ""
            var contentId: Long = 0L
            var contentType: ContentType = ContentType.COMIC
            var alias: String = ""
            var title: String = ""
            var authors: List<Identity> = emptyList()
            var genres: List<String> = emptyList()
            var badges: String = ""
            var locale: String = ""
            var updatedAt: Long = 0L
            var targetUrl: String = ""

            reader.beginObject()

            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) reader.nextNull() else {
                    // The wire keys "idLorvarixObject" and "lorvarixObjectType" map to contentId and
                    // contentType. write uses the same keys, so both must change together.
                    when (name) {
                        "id" -> id = stringAdapter.read(reader)
                        "idLorvarixObject" -> contentId = longAdapter.read(reader)
                        "lorvarixObjectType" -> contentType = contentTypeAdapter.read(reader)
                        "alias" -> alias = stringAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "authors" -> authors = identityListGsonTypeAdapter.read(reader)
                        "genres" -> genres = stringListAdapter.read(reader)
                        "badges" -> badges = stringAdapter.read(reader)
                        "locale" -> locale = stringAdapter.read(reader)
                        "updatedAt" -> updatedAt = longAdapter.read(reader)
                        "targetUrl" -> targetUrl = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()

            RestrictionContent(
                    id, contentId, contentType, alias, title,
                    authors, genres, badges, locale, updatedAt, targetUrl
            )
        }

    /**
     * A null value writes a JSON null, matching read, which returns null for a JSON null.
     */
    override fun write(writer: JsonWriter, value: Any?) {
        val it = value as RestrictionContent?
        if (it != null) {

            writer.beginObject()

            writer.name("id")
            stringAdapter.write(writer, it.id)

            writer.name("idLorvarixObject")
            longAdapter.write(writer, it.contentId)

            writer.name("lorvarixObjectType")
            contentTypeAdapter.write(writer, it.contentType)

            writer.name("alias")
            stringAdapter.write(writer, it.alias)

            writer.name("title")
            stringAdapter.write(writer, it.title)

            writer.name("authors")
            identityListGsonTypeAdapter.write(writer, it.authors)

            writer.name("genres")
            stringListAdapter.write(writer, it.genres)

            writer.name("badges")
            stringAdapter.write(writer, it.badges)

            writer.name("locale")
            stringAdapter.write(writer, it.locale)

            writer.name("updatedAt")
            longAdapter.write(writer, it.updatedAt)

            writer.name("targetUrl")
            stringAdapter.write(writer, it.targetUrl)

            writer.endObject()
        } else
            writer.nullValue()
    }
}
