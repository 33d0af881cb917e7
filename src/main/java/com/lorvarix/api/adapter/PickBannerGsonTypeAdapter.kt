/*
 * Serializes PickBanner as a JSON object, handing each field to a dedicated adapter. These are
 * Gson-supplied list adapters for genres and artists, ContentTypeGsonTypeAdapter,
 * ComicV2DisplayInfoTypeAdapter, and shared primitive adapters. Reading begins from empty defaults
 * and replaces a value only when its key appears with a non-null value. Unknown keys are skipped
 * with skipValue, so extra keys do not stop parsing. Writing emits every field in a fixed order
 * under the same keys that read accepts.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.PickBanner

class PickBannerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PickBanner>(gson) {

    /**
     * Gson resolves the List<GenreV2> and List<Identity> adapters from its own registry once, when
     * this adapter is built; the casts restore the element types that getParameterized does not
     * carry.
     */
    private val genresAdapter: TypeAdapter<List<GenreV2>> = gson.getAdapter(TypeToken.getParameterized(List::class.java, GenreV2::class.java)) as TypeAdapter<List<GenreV2>>
    private val artistsAdapter: TypeAdapter<List<Identity>> = gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()
    private val displayAdapter = ComicV2DisplayInfoTypeAdapter(gson)

    /**
     * Writes nothing at all when out or value is null, so a null banner produces no JSON token.
     */
    override fun write(out: JsonWriter?, value: PickBanner?) {
        if (out != null && value != null) {
            out.beginObject()
            // The JSON names differ from the properties: "idLorvarixObject" holds contentId and
            // "nextEpisodeName" holds nextEpisodeAlias. read uses the same keys.
            out.name("idLorvarixObject").also { longAdapter.write(out, value.contentId) }
            out.name("contentType").also { contentTypeAdapter.write(out, value.contentType) }
            out.name("alias").also { stringAdapter.write(out, value.alias) }
            out.name("display").also { displayAdapter.write(out, value.display) }
            out.name("artists").also { artistsAdapter.write(out, value.artists) }
            out.name("genres").also { genresAdapter.write(out, value.genres) }
            out.name("nextEpisodeName").also { stringAdapter.write(out, value.nextEpisodeAlias) }
            out.name("subscribed").also { booleanAdapter.write(out, value.subscribed) }
            out.name("newContent").also { booleanAdapter.write(out, value.newContent) }
            out.name("isAdult").also { booleanAdapter.write(out, value.isAdult) }
            out.endObject()
        }
    }

    override fun read(reader: JsonReader?): PickBanner? {
        if (reader == null) return null

        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // Stays 0 when "idLorvarixObject" is absent or null.
        var contentId: Long = 0
        // Placeholder display made of five empty strings. It is kept when "display" is missing,
        // null, or read back as null by the display adapter.
        var display = ComicDisplayInfoV2("", "", "", "", "")
        var alias = ""
        var contentType = ContentType.NONE
        var artists = emptyList<Identity>()
        var genres = emptyList<GenreV2>()
        var nextEpisodeAlias = ""
        var subscribed = false
        var newContent = false
        var isAdult = false

        while (reader.hasNext()) {
            val name = reader.nextName()

            // Null values are consumed and skipped so each field keeps its default; for example
            // {"idLorvarixObject":null,"alias":"x"} gives contentId 0 and alias "x".
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            // On the display branch, "?: continue" moves on to the next key when the display
            // adapter returns null, so display keeps its placeholder instead of becoming null;
            // every other branch assigns its result directly.
            when (name) {
                "idLorvarixObject" -> contentId = longAdapter.read(reader)
                "alias" -> alias = stringAdapter.read(reader)
                "artists" -> artists = artistsAdapter.read(reader)
                "genres" -> genres = genresAdapter.read(reader)
                "contentType" -> contentType = contentTypeAdapter.read(reader)
                "nextEpisodeName" -> nextEpisodeAlias = stringAdapter.read(reader)
                "subscribed" -> subscribed = booleanAdapter.read(reader)
                "newContent" -> newContent = booleanAdapter.read(reader)
                "display" -> display = displayAdapter.read(reader) ?: continue
                "isAdult" -> isAdult = booleanAdapter.read(reader)
                else -> reader.skipValue()
            }

        }
        reader.endObject()

        // Arguments are positional, so they must stay in the PickBanner constructor's order, which
        // differs from write's key order: contentType comes before alias here.
        return PickBanner(
                contentId,
                contentType,
                alias,
                display,
                artists,
                genres,
                nextEpisodeAlias,
                subscribed,
                newContent,
                isAdult
        )
    }
}
