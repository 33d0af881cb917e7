/*
 * Converts Related records to and from JSON objects. read returns null for a null reader or a JSON
 * null. Otherwise it reads keys into locals seeded with defaults and builds a Related once the
 * object closes. write emits eight fields and does nothing when either the writer or the value is
 * null. Genre and artist lists use adapters obtained from the Gson instance. The content type uses
 * a ContentTypeGsonTypeAdapter that this class creates itself.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.Related

class RelatedGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Related>(gson) {

    /**
     * Resolved once from the Gson at construction, so each GenreV2 element is handled by whatever
     * adapter that Gson has for the type.
     */
    private val genreListAdapter: TypeAdapter<List<GenreV2>> =
            gson.getAdapter(TypeToken.getParameterized(List::class.java, GenreV2::class.java)) as TypeAdapter<List<GenreV2>>
    private val artistListAdapter: TypeAdapter<List<Identity>> =
            gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>
    /**
     * Created directly instead of looked up from the Gson, so "type" is always converted by this
     * adapter class, whatever the Gson has registered for ContentType.
     */
    private val contentTypeAdapter: ContentTypeGsonTypeAdapter = ContentTypeGsonTypeAdapter()

    override fun read(reader: JsonReader?): Related? {
        if (reader == null) {
            return null
        }

        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }

            else -> {
                var id = ""
                // ContentType.NONE remains when "type" is missing or null. The other fields
                // likewise keep their empty or zero defaults.
                var type = ContentType.NONE
                var title = ""
                var updatedAt = 0L
                var genre: List<GenreV2> = listOf()
                var artists: List<Identity> = listOf()
                var alias = ""
                var badge = ""

                reader.beginObject()
                while (reader.hasNext()) {
                    val nextKeyName = reader.nextName()
                    // A null value is consumed and the field keeps its default, so the typed reads
                    // below only ever receive non-null tokens.
                    when (reader.peek()) {
                        JsonToken.NULL -> reader.nextNull()
                        else -> {
                            // The JSON key "genres" fills the genre field and is written back
                            // under "genres". Unrecognised keys are skipped along with their whole
                            // value, and a repeated key keeps the last value read.
                            when (nextKeyName) {
                                "id" -> id = stringAdapter.read(reader)
                                "type" -> type = contentTypeAdapter.read(reader)
                                "title" -> title = stringAdapter.read(reader)
                                "updatedAt" -> updatedAt = longAdapter.read(reader)
                                "genres" -> genre = genreListAdapter.read(reader)
                                "artists" -> artists = artistListAdapter.read(reader)
                                "alias" -> alias = stringAdapter.read(reader)
                                "badge" -> badge = stringAdapter.read(reader)
                                else -> {
                                    reader.skipValue()
                                }
                            }
                        }
                    }
                }
                reader.endObject()
                // Arguments are positional, so any change to this order must follow the parameter
                // order of the Related constructor rather than the key order in the JSON.
                return Related(
                        id,
                        type,
                        title,
                        updatedAt,
                        genre,
                        artists,
                        alias,
                        badge
                )
            }
        }
    }


    override fun write(writer: JsonWriter?, related: Related?) {
        // A null writer or null value produces no output.
        if (writer == null || related == null) {
            return
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.write(writer, related.id)

        writer.name("title")
        stringAdapter.write(writer, related.title)

        writer.name("updatedAt")
        longAdapter.write(writer, related.updatedAt)

        writer.name("genres")
        genreListAdapter.write(writer, related.genre)

        writer.name("artists")
        artistListAdapter.write(writer, related.artists)

        writer.name("alias")
        stringAdapter.write(writer, related.alias)

        // "type" is written after "alias", but read matches keys by name in any order, so this
        // position does not affect reading the output back.
        writer.name("type")
        contentTypeAdapter.write(writer, related.type)

        writer.name("badge")
        stringAdapter.write(writer, related.badge)

        writer.endObject()
    }
}
