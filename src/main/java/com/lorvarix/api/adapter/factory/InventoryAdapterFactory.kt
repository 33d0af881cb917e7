/*
 * Picks a hand-written Gson adapter for the inventory model types and the Schedule model, matching
 * by assignability in first-match order like the other factories. Unlike them, it catches any
 * exception thrown during matching or adapter construction.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.inventory.InventoryGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.InventoryItemGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.InventoryMediaGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.InventoryOptionGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.NormalGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.ScheduleGsonTypeAdapter
import com.lorvarix.api.common.model.inventory.Inventory
import com.lorvarix.api.common.model.inventory.InventoryItem
import com.lorvarix.api.common.model.inventory.InventoryMedia
import com.lorvarix.api.common.model.inventory.InventoryOption
import com.lorvarix.api.common.model.inventory.Normal
import com.lorvarix.api.legacy.model.Schedule

class InventoryAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Any Exception thrown while checking or constructing becomes a null result, so Gson moves
        // on to its other factories instead of failing the lookup.
        return try {
            @Suppress("UNCHECKED_CAST")
            when {
                InventoryMedia::class.java.isAssignableFrom(type.rawType) ->
                    InventoryMediaGsonTypeAdapter(gson)

                Schedule::class.java.isAssignableFrom(type.rawType) ->
                    ScheduleGsonTypeAdapter(gson)

                Normal::class.java.isAssignableFrom(type.rawType) ->
                    NormalGsonTypeAdapter(gson)

                InventoryOption::class.java.isAssignableFrom(type.rawType) ->
                    InventoryOptionGsonTypeAdapter(gson)

                // InventoryMedia and InventoryItem are checked before Inventory, so a type
                // assignable to one of them and also to Inventory gets the earlier branch's
                // adapter.
                InventoryItem::class.java.isAssignableFrom(type.rawType) ->
                    InventoryItemGsonTypeAdapter(gson)

                Inventory::class.java.isAssignableFrom(type.rawType) ->
                    InventoryGsonTypeAdapter(gson)

                else -> null
            } as? TypeAdapter<T>
        } catch (e: Exception) {
            null
        }
    }
}
