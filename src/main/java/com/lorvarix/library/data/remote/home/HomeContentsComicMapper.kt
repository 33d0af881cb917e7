package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ViewCountIcon
import com.lorvarix.library.data.remote.home.model.HomeInventoryItem

/**
 * Combines fixed item fields with six separately resolved lists into one Comic.
 */
private class HomeContentsComicMapper(
    private val itemId: Long,
    private val alias: String,
    private val itemTitle: String,
    private val genre: String?,
    private val item: HomeInventoryItem,
    private val updatedAt: Long
) : Function6<List<Pair<*, *>>?, List<Artist>?, List<Artist>?, List<String>, List<String>?, List<String>?, Comic> {
    override fun invoke(
        thumbnails: List<Pair<*, *>>?,
        story: List<Artist>?,
        illustrator: List<Artist>?,
        artistsNames: List<String>,
        pcKeywords: List<String>?,
        mobileKeywords: List<String>?
    ): Comic {
        // Missing genre and badges become empty and a missing view count becomes 0; the id is the
        // item id as text, so 42 becomes "42".
        return Comic(
            id = itemId.toString(),
            alias = alias,
            title = itemTitle,
            artistsNames = artistsNames,
            genre = genre.orEmpty(),
            badges = item.badges.orEmpty(),
            updatedAt = updatedAt,
            thumbnails = thumbnails,
            story = story,
            illustration = illustrator,
            pcKeywords = pcKeywords,
            mobileKeywords = mobileKeywords,
            episodeProperties = Comic.EpisodeProperties(
                freedEpisodeSize = item.freedEpisodeSize
            ),
            viewCount = item.viewCount ?: 0L,
            viewCountIcon = ViewCountIcon.from(item.viewCountIcon)
        )
    }
}
