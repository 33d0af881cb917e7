/*
 * Serializes CollectionItem to and from a JSON object and delegates nested values to dedicated
 * adapters: one for the item state, one for the PribeTo contents state and a Gson-provided adapter
 * for the Identity list. Reading fills fallbacks, overrides them per key and ignores unknown keys
 * and null values before building the item positionally. Writing emits keys in the order the key
 * constants are declared, leaving badge out when null and writing lastEpisodePublishedAt directly
 * on the writer.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PribeTo
import com.lorvarix.api.common.model.CollectionItem
import com.lorvarix.api.common.model.Identity

class CollectionItemGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CollectionItem>(gson) {

    private val stateAdapter = CollectionItemStateGsonTypeAdapter()
    private val contentsStateAdapter: TypeAdapter<PribeTo> = PribeToGsonTypeAdapter()
    /**
     * Gson resolves a List<Identity> adapter from a parameterized MutableList type token; the
     * unchecked cast narrows it to the read-only List type passed to CollectionItem.
     */
    private val artistsAdapter: TypeAdapter<List<Identity>> =
        gson.getAdapter(TypeToken.getParameterized(MutableList::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    override fun write(out: JsonWriter, value: CollectionItem?) {
        value?.let {
            out.beginObject()
            out.name(ALIAS)
            stringAdapter.write(out, it.alias)
            out.name(ARTISTS)
            artistsAdapter.write(out, it.artists)
            // badge is optional: the key is omitted entirely when the value is null, rather than
            // written as JSON null.
            it.badge?.let { badge ->
                out.name(BADGE)
                stringAdapter.write(out, badge)
            }
            out.name(CONTENTS_STATE)
            contentsStateAdapter.write(out, it.contentsState)
            // genreIds is stored under the key genres, and contentType under type.
            out.name(GENRES)
            stringListAdapter.write(out, it.genreIds)
            out.name(ID)
            stringAdapter.write(out, it.id)
            out.name(IS_ADULT)
            booleanAdapter.write(out, it.isAdult)
            out.name(LOCALE)
            stringAdapter.write(out, it.locale)
            out.name(STATE)
            stateAdapter.write(out, it.state)
            out.name(TITLE)
            stringAdapter.write(out, it.title)
            out.name(TYPE)
            stringAdapter.write(out, it.contentType)
            out.name(UPDATED_AT)
            longAdapter.write(out, it.updatedAt)
            // Written straight through JsonWriter.value instead of longAdapter.
            out.name(LAST_EPISODE_PUBLISHED_AT).value(it.lastEpisodePublishedAt)
            out.endObject()
        }
    }

    override fun read(reader: JsonReader): CollectionItem? = if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        null
    } else {
        reader.beginObject()
        var updatedAt = 0L
        var genreIds = emptyList<String>()
        var locale = ""
        var artists = emptyList<Identity>()
        var id = ""
        var type = ""
        var alias = ""
        // badge is the only nullable field and stays null unless a non-null string is present.
        var badge: String? = null
        // state falls back to DELETED when the key is absent or null; stateAdapter's own
        // null-to-VISIBLE mapping is never reached because null tokens are consumed in the loop
        // first.
        var state = CollectionItem.State.DELETED
        var title = ""
        var contentsState = PribeTo.NONE
        var lastEpisodePublishedAt = 0L
        var isAdult = false

        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                UPDATED_AT -> updatedAt = longAdapter.read(reader)
                GENRES -> genreIds = stringListAdapter.read(reader)
                LOCALE -> locale = stringAdapter.read(reader)
                ARTISTS -> artists = artistsAdapter.read(reader)
                ID -> id = stringAdapter.read(reader)
                TYPE -> type = stringAdapter.read(reader)
                ALIAS -> alias = stringAdapter.read(reader)
                BADGE -> badge = stringAdapter.read(reader)
                STATE -> state = stateAdapter.read(reader)
                TITLE -> title = stringAdapter.read(reader)
                CONTENTS_STATE -> contentsState = contentsStateAdapter.read(reader)
                LAST_EPISODE_PUBLISHED_AT -> lastEpisodePublishedAt = longAdapter.read(reader)
                IS_ADULT -> isAdult = booleanAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Arguments are positional and follow CollectionItem's constructor order, which puts the
        // type value last.
        CollectionItem(
            alias,
            artists,
            badge,
            contentsState,
            genreIds,
            id,
            isAdult,
            locale,
            state,
            title,
            updatedAt,
            lastEpisodePublishedAt,
            type)
    }

    /**
     * Key names shared by read and write; their order here matches the order in which write emits
     * them.
     */
    companion object {
        private const val ALIAS = "alias"
        private const val ARTISTS = "artists"
        private const val BADGE = "badge"
        private const val CONTENTS_STATE = "contentsState"
        private const val GENRES = "genres"
        private const val ID = "id"
        private const val IS_ADULT = "isAdult"
        private const val LOCALE = "locale"
        private const val STATE = "state"
        private const val TITLE = "title"
        private const val TYPE = "type"
        private const val UPDATED_AT = "updatedAt"
        private const val LAST_EPISODE_PUBLISHED_AT = "lastEpisodePublishedAt"
    }
}
