/*
 * Holds a titled storefront with its url and list of Item, and builds its Gson type adapter
 * through a checked cast to the type the caller asks for.
 */
package com.lorvarix.api.common.model.storefram

import com.google.gson.Gson
import com.lorvarix.api.adapter.storefarm.StoreFarmGsonTypeAdapter

data class StoreFarm(
    val title: String,
    val url: String,
    val items: List<Item>
) {
    companion object {
        const val KEY_TARGET_URL: String = "targetUrl"

        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T =
            StoreFarmGsonTypeAdapter(gson) as T
    }
}
