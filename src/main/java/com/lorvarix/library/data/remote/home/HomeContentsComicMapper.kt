/*
 * Builds a Comic by combining item fields fixed at construction with six lists supplied later
 * through invoke, so one instance can be called as a six-argument function. It fills in defaults
 * for missing values: a null genre or null badges become empty, and a null view count becomes 0.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ViewCountIcon
import com.lorvarix.library.data.remote.home.model.HomeInventoryItem

internal class HomeContentsComicMapper(
    private val itemId: Long,
    private val alias: String,
    private val itemTitle: String,
    private val genre: String?,
    private val item: HomeInventoryItem,
    private val updatedAt: Long
) : Function6<List<Pair<Artist.Role, List<Artist>>>?, List<Artist>?, List<Artist>?, List<String>, List<String>?, List<String>?, Comic> {
    /**
     * Each argument is passed straight into the Comic field of the same position: thumbnails goes
     * to notPublishersAndLabels, story to publishers, illustrator to labels, pcKeywords to
     * notPublisherAndLabelNames and mobileKeywords to publisherAndLabelNames.
     */
    override fun invoke(
        thumbnails: List<Pair<Artist.Role, List<Artist>>>?,
        story: List<Artist>?,
        illustrator: List<Artist>?,
        artistsNames: List<String>,
        pcKeywords: List<String>?,
        mobileKeywords: List<String>?
    ): Comic {
        return Comic(
            id = itemId.toString(),
            alias = alias,
            title = itemTitle,
            artistsNames = artistsNames,
            genre = genre.orEmpty(),
            badges = item.badges.orEmpty(),
            updatedAt = updatedAt,
            notPublishersAndLabels = thumbnails,
            publishers = story,
            labels = illustrator,
            notPublisherAndLabelNames = pcKeywords,
            publisherAndLabelNames = mobileKeywords,
            episodeProperties = Comic.EpisodeProperties(
                episodesSizeForFree = item.freedEpisodeSize
            ),
            viewCount = item.viewCount ?: 0L,
            viewCountIcon = ViewCountIcon.from(item.viewCountIcon)
        )
    }
}
