/*
 * Builds a Comic from one collection item by acting as a six-argument function. The caller
 * supplies the artist groupings and name lists, while the item itself supplies identity, genre,
 * badges, dates, completion state and rating. Nothing in the item is changed, and no other state
 * is shared.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.parseBadges

/**
 * Maps one collection item to a Comic. The six lists come from parse and go into Comic
 * unchanged; every other field comes from the item.
 */
internal class ComicFromCollectionsResponse(private val item: CollectionsResponse): (List<Pair<Artist.Role, List<Artist>>>?, List<Artist>?, List<Artist>?, List<String>, List<String>?, List<String>?) -> Comic {

    override fun invoke(
        notPublishersAndLabels: List<Pair<Artist.Role, List<Artist>>>?,
        publishers: List<Artist>?,
        labels: List<Artist>?,
        artistsNames: List<String>,
        notPublisherAndLabelNames: List<String>?,
        publisherAndLabelNames: List<String>?
    ): Comic {
        val id = item.id
        val alias = item.alias
        val title = item.title
        // first() throws NoSuchElementException when genres is empty, so every item mapped here
        // must carry at least one genre.
        val genre = item.genres.first()
        val badges = item.badge.parseBadges(item.isAdult)
        val updatedAt = item.updatedAt
        // Only the exact string "completed" marks the comic finished; any other state, including a
        // different casing, counts as unfinished.
        val finished = item.contentsState == "completed"
        val lastEpisodeProperties = Comic.EpisodeProperties(
            episodePublishedAtForLastPublished = item.lastEpisodePublishedAt
        )
        // Ratings outside 0..100 fall back to 0.
        val rating = when (item.rate in 0..100) {
            // The range is inclusive at both ends: 0 and 100 are kept, while 101 or -5 become 0.
            true -> item.rate
            false -> 0
        }
        val properties = Comic.Properties(
            completed = finished,
            rating = rating
        )
        // The first five values are passed by position, so their order must match Comic's leading
        // constructor parameters; the rest are named.
        return Comic(
            id,
            alias,
            title,
            artistsNames,
            genre,
            updatedAt = updatedAt,
            properties = properties,
            episodeProperties = lastEpisodeProperties,
            badges = badges,
            notPublishersAndLabels = notPublishersAndLabels,
            publishers = publishers,
            labels = labels,
            notPublisherAndLabelNames = notPublisherAndLabelNames,
            publisherAndLabelNames = publisherAndLabelNames
        )
    }
}
