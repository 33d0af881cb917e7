/*
 * Converts an InventoryItem to and from a flat JSON object with eighteen keys, using Gson's
 * streaming API. Nested values are delegated: ContentType goes to a ContentTypeGsonTypeAdapter,
 * schedule and option go to this package's Schedule and InventoryOption adapters, and the author
 * and media lists go to list adapters obtained from the Gson instance. Reading collects each key
 * into a local default in any order and builds the item after endObject, while writing emits every
 * key in a fixed order. Several JSON keys differ from the names they map to, such as
 * freedEpisodeSize, updatedAt and itemUpdatedAt.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.ContentTypeGsonTypeAdapter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.inventory.InventoryItem
import com.lorvarix.api.common.model.inventory.InventoryMedia
import com.lorvarix.api.common.model.inventory.InventoryOption
import com.lorvarix.api.legacy.model.Schedule

class InventoryItemGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<InventoryItem>(gson) {

    /**
     * It is constructed directly, unlike the list adapters, so it does not depend on what the Gson
     * instance has registered for ContentType.
     */
    private val contentTypeAdapter: ContentTypeGsonTypeAdapter = ContentTypeGsonTypeAdapter()
    /**
     * The unchecked casts hold because getParameterized builds List<Identity> and
     * List<InventoryMedia> tokens. Element conversion is whatever this Gson returns for those
     * element types.
     */
    private val identityListAdapter: TypeAdapter<List<Identity>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>
    private val inventoryMediaListAdapter: TypeAdapter<List<InventoryMedia>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, InventoryMedia::class.java)) as TypeAdapter<List<InventoryMedia>>
    /**
     * The nested adapters are built per instance with the same Gson, so a Gson-level adapter for
     * Schedule or InventoryOption is not consulted here.
     */
    private val scheduleAdapter: ScheduleGsonTypeAdapter = ScheduleGsonTypeAdapter(gson)
    private val inventoryOptionAdapter: InventoryOptionGsonTypeAdapter = InventoryOptionGsonTypeAdapter(gson)

    override fun read(reader: JsonReader): InventoryItem? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            // Absent or null keys keep these defaults: numbers are 0, strings and lists are empty,
            // lorvarixObjectType is ContentType.NONE, and schedule and option are null. For
            // {"id":7} the item has id 7 and every other field at its default.
            var id: Long = 0
            var alias = ""
            var lorvarixObjectType: ContentType = ContentType.NONE
            var idLorvarixObject: Long = 0
            var title = ""
            var description = ""
            var synopsis = ""
            var authors: List<Identity> = emptyList()
            var badges = ""
            var genres: List<String> = emptyList()
            var targetUrl = ""
            var mediaList: List<InventoryMedia> = emptyList()
            var schedule: Schedule? = null
            var option: InventoryOption? = null
            // This receives the value of the freedEpisodeSize key. Likewise, updateAtInventory
            // takes updatedAt and updateAt takes itemUpdatedAt.
            var freed: Long = 0
            var updateAtInventory: Long = 0
            var filters: List<String> = emptyList()
            var updateAt: Long = 0
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A JSON null is consumed here, so none of the delegated adapters sees it and the
                // default above stands.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    // A later duplicate of a key overwrites the earlier value, and unrecognised
                    // keys are skipped whole, including nested objects or arrays.
                    when (name) {
                        "id" -> id = longAdapter.read(reader)
                        "alias" -> alias = stringAdapter.read(reader)
                        "lorvarixObjectType" -> lorvarixObjectType = contentTypeAdapter.read(reader)
                        "idLorvarixObject" -> idLorvarixObject = longAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "description" -> description = stringAdapter.read(reader)
                        "synopsis" -> synopsis = stringAdapter.read(reader)
                        "authors" -> authors = identityListAdapter.read(reader)
                        "badges" -> badges = stringAdapter.read(reader)
                        "genres" -> genres = stringListAdapter.read(reader)
                        "targetUrl" -> targetUrl = stringAdapter.read(reader)
                        "mediaList" -> mediaList = inventoryMediaListAdapter.read(reader)
                        "schedule" -> schedule = scheduleAdapter.read(reader)
                        "option" -> option = inventoryOptionAdapter.read(reader)
                        "freedEpisodeSize" -> freed = longAdapter.read(reader)
                        "updatedAt" -> updateAtInventory = longAdapter.read(reader)
                        "filters" -> filters = stringListAdapter.read(reader)
                        "itemUpdatedAt" -> updateAt = longAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The arguments are positional, and lorvarixObjectType and idLorvarixObject come before
            // alias here, unlike the read order above. Reordering same-typed arguments, such as
            // the Long or String fields, would still compile but put values in the wrong fields.
            InventoryItem(id, lorvarixObjectType, idLorvarixObject, alias, title, description, synopsis,
                authors, badges, genres, targetUrl, mediaList, schedule, option, freed,
                updateAtInventory, filters, updateAt)
        }

    }

    /**
     * Keys are written in the same order that read lists them. The values come from properties
     * whose names differ in places: contentId feeds idLorvarixObject, genreIds feeds genres, and
     * inventoryOption feeds option.
     */
    override fun write(writer: JsonWriter?, value: InventoryItem?) {
        if (writer == null || value == null) {
            return
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.write(writer, value.id)
        writer.name("alias")
        stringAdapter.write(writer, value.alias)
        writer.name("lorvarixObjectType")
        contentTypeAdapter.write(writer, value.lorvarixObjectType)
        writer.name("idLorvarixObject")
        longAdapter.write(writer, value.contentId)
        writer.name("title")
        stringAdapter.write(writer, value.title)
        writer.name("description")
        stringAdapter.write(writer, value.description)
        writer.name("synopsis")
        stringAdapter.write(writer, value.synopsis)
        writer.name("authors")
        identityListAdapter.write(writer, value.authors)
        writer.name("badges")
        stringAdapter.write(writer, value.badges)
        writer.name("genres")
        stringListAdapter.write(writer, value.genreIds)
        writer.name("targetUrl")
        stringAdapter.write(writer, value.targetUrl)
        writer.name("mediaList")
        inventoryMediaListAdapter.write(writer, value.mediaList)
        writer.name("schedule")
        // The Schedule and InventoryOption adapters write a JSON null for a null value, so the
        // schedule and option keys always appear in the output.
        scheduleAdapter.write(writer, value.schedule)
        writer.name("option")
        inventoryOptionAdapter.write(writer, value.inventoryOption)
        writer.name("freedEpisodeSize")
        longAdapter.write(writer, value.freedEpisodeSize)
        writer.name("updatedAt")
        longAdapter.write(writer, value.updatedAt)
        writer.name("filters")
        stringListAdapter.write(writer, value.filters)
        writer.name("itemUpdatedAt")
        longAdapter.write(writer, value.itemUpdatedAt)
        writer.endObject()
    }

}
