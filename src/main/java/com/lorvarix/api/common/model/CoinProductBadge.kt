/*
 * Describes a badge image by URL, pixel size, background color and sequence number, with a factory
 * for its Gson adapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.CoinProductBadgeTypeAdapter

data class CoinProductBadge(
        val url: String,
        val width: Int,
        val height: Int,
        val backgroundColor: String,
        val seq: Int,
) {
    companion object {
        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = CoinProductBadgeTypeAdapter(gson) as T
    }
}
