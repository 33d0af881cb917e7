package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.parseBadges
import app.unit.m_2

/**
 * Does the same mapping as ComicFromCollectionsResponse for items from the invisible-collections
 * response. The caller's lists go into Comic unchanged.
 */
internal class ComicFromInvisibleCollectionsResponse(private val item: CollectionsResponse): (List<m_2>, List<Artist>, List<Artist>, List<String>, List<String>, List<String>) -> Comic {

    override fun invoke(
        artist: List<m_2>,
        publishers: List<Artist>,
        storySources: List<Artist>,
        artistsNames: List<String>,
        ageRatings: List<String>,
        writers: List<String>
    ): Comic {
        val id = item.id
        val alias = item.alias
        val title = item.title
        // Throws NoSuchElementException for an item with an empty genre list.
        val genre = item.genres.first()
        val badges = parseBadges(item.badge, item.isAdult)
        val updatedAt = item.updatedAt
        // A null state or a different spelling, such as "COMPLETED", counts as not finished.
        val finished = item.contentsState == "completed"
        val properties = Comic.Properties(
            isFinished = finished
        )
        val lastEpisodeProperties = Comic.EpisodeProperties(
            lastUpdatedAt = item.lastEpisodePublishedAt
        )
        // Ratings outside 0..100 fall back to 0.
        val rating = when (item.rate in 0..100) {
            true -> item.rate
            false -> 0
        }
        return Comic(
            id,
            alias,
            title,
            artistsNames,
            genre,
            updatedAt = updatedAt,
            rating = rating,
            properties = properties,
            lastEpisodeProperties = lastEpisodeProperties,
            badges = badges,
            artistsNames = artist,
            publishers = publishers,
            storySources = storySources,
            ageRatings = ageRatings,
            writers = writers
        )
    }
}
