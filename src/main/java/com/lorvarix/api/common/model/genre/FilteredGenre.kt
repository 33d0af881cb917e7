/*
 * Describes a genre filter option with a display label, item count and adult flag, and converts it
 * into a UserPreferenceGenre for a given user and locale.
 */
package com.lorvarix.api.common.model.genre

import app.core.preference.genre.UserPreferenceGenre
import com.google.gson.Gson
import com.lorvarix.api.adapter.FilteredGenreGsonTypeAdapter

data class FilteredGenre(
    val id: String,
    val label: String,
    val count: Int = 0,
    val adult: Boolean = false) {
    companion object {
        const val ALL_ID = "_all"

        // Shared "all" entry, created on first request
        private lateinit var all: FilteredGenre

        /**
         * The label only takes effect on the first call; later calls return the cached instance
         * even when passed a different label.
         */
        fun getAllGenre(label: String) = if (Companion::all.isInitialized) Companion.all else FilteredGenre(ALL_ID, label).also { Companion.all = it }

        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = FilteredGenreGsonTypeAdapter(gson) as T
    }
}

fun FilteredGenre.toUserPreferenceGenre(userId: String, userLocale:String) = UserPreferenceGenre(id, label, userLocale, userId)
