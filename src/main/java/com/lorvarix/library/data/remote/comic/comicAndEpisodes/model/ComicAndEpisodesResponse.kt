/*
 * Pairs a single comic with its full list of episodes.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.model

import com.google.gson.annotations.SerializedName

data class ComicAndEpisodesResponse(
    @field:SerializedName("content")
    val comic: Comic,
    val episodes: List<Episode>
)
