package com.lorvarix.api.common.model.event

import com.google.gson.Gson
import com.lorvarix.api.adapter.EventMediaTypeAdapter
import com.lorvarix.api.common.enums.MediaType

/**
 * width and height default to 0 when omitted; mediaKey, url and mediaType must always be given.
 */
data class EventMedia(
    val mediaKey: String,
    val url: String,
    val width: Int = 0,
    val height: Int = 0,
    val mediaType: MediaType
) {
    companion object {
        // Gson type adapter for this model, cast to the requested type
        inline fun <reified T> typeAdapter(gson: Gson): T = EventMediaTypeAdapter(gson) as T
    }
}
