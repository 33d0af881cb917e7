/*
 * Pairs a genre id with its label info; typeAdapter returns a NewGenreGsonTypeAdapter for the
 * given Gson, cast to T.
 */
package com.lorvarix.api.common.model.genre

import com.google.gson.Gson
import com.lorvarix.api.adapter.NewGenreGsonTypeAdapter

data class NewGenre(val id: String, val genreLaNewGenrebelInfo: GenreLabelInfo) {

    companion object {
        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = NewGenreGsonTypeAdapter(gson) as T
    }
}
