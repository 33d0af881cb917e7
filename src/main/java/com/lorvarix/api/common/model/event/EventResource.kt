package com.lorvarix.api.common.model.event

import com.google.gson.Gson
import com.lorvarix.api.adapter.EventResourceTypeAdapter

/**
 * Holds an event's media in list order; an empty list is allowed here.
 */
data class EventResource(
    val mediaList: List<EventMedia>
) {
    companion object {
        // Gson type adapter for this model, cast to the requested type
        inline fun <reified T> typeAdapter(gson: Gson): T = EventResourceTypeAdapter(gson) as T
    }
}
