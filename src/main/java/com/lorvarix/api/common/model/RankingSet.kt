/*
 * Groups the realtime, new, event and annual ranking lists, each empty by default, and gives each
 * comic in them a genre name. Callers must pass the genre list to setGenre after the set is built.
 * Until then every comic's genre stays "".
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.RankingSetAnnualTypeAdapter
import com.lorvarix.api.adapter.RankingSetComicsTypeAdapter
import com.lorvarix.api.adapter.RankingSetTypeAdapter
import com.lorvarix.library.data.core.genre.Genre

data class RankingSet(
        val realtime: Comics = Comics(),
        val new: Comics = Comics(),
        val event: Comics = Comics(),
        val annual: Annual = Annual()) {

    /**
     * Each list is labeled on its own, so a comic that is in two lists just gets the same label
     * twice.
     */
    fun setGenre(genres: List<Genre>) {
        setGenre(genres, realtime.comics)
        setGenre(genres, new.comics)
        setGenre(genres, event.comics)
        setGenre(genres, annual.comics)
    }

    // Each comic takes the name of the genre matching its first genre id, or "" when none matches.
    private fun setGenre(genres: List<Genre>, comics: List<RankingComic>) {
        comics.forEach { comic ->
            val genre = genres.firstOrNull { it.id == comic.genres.firstOrNull() }
            // For example, a comic whose genres are a then b takes a's label, even when b also
            // matches a genre.
            comic.genre = genre?.label ?: ""
        }
    }

    companion object {

        inline fun <reified T> typeAdapter(gson: Gson): T = RankingSetTypeAdapter(gson) as T
    }

    data class Comics(
            val comics: List<RankingComic> = listOf()) {
        companion object {
            inline fun <reified T> typeAdapter(gson: Gson): T = RankingSetComicsTypeAdapter(gson) as T
        }
    }

    data class Annual(
            val comics: List<RankingComic> = listOf(),
            val rankYear: Int = -1) {
        companion object {
            inline fun <reified T> typeAdapter(gson: Gson): T = RankingSetAnnualTypeAdapter(gson) as T
        }
    }
}
