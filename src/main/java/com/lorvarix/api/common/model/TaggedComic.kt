/*
 * Models one tagged comic with artists, genres and ranking, and exposes a Gson type adapter for
 * it.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.TaggedComicTypeAdapter

/**
 * currentRank is the only defaulted property, falling back to -1 when a constructor call omits it.
 */
data class TaggedComic(
    val id: String,
    val alias: String,
    val title: String,
    val artists: List<Identity>,
    val genres: List<String>,
    val badges: String,
    val freedEpisodeSize: Int,
    val contentsState: String,
    val currentRank: Int = -1,
    val updatedAt: Long
) {


    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return TaggedComicTypeAdapter(gson) as T
        }
    }

}
