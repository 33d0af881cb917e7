/*
 * Holds one comic's ranking entry, with ranks defaulting to -1, and a mutable genre label that
 * RankingSet.setGenre fills in after construction.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.RankingComicTypeAdapter

data class RankingComic(
        val id: String,
        val alias: String,
        val title: String,
        val artists: List<Identity>,
        val genres: List<String>,
        val badges: String,
        val freedEpisodeSize: Int,
        val currentRank: Int = -1,
        val previousRank: Int = -1,
        val updatedAt: Long) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var genre: String = ""

    companion object {

        /**
         * With reified T this cast is checked, so T must be a supertype of RankingComicTypeAdapter
         * or a ClassCastException follows.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = RankingComicTypeAdapter(gson) as T
    }
}
