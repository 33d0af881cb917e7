/*
 * Converts a coming-soon comic response into a Comic, or into null when a required field is
 * absent. Artist roles are sorted by parse, and badges are derived from the adult flag.
 */
package com.lorvarix.library.data.home.mapper

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.home.model.HomeComicComingSoonResponse

/**
 * A comic missing its id, alias, title, artists, genre or update time maps to null.
 */
internal fun HomeComicComingSoonResponse.toDataModel(): Comic? {
    // genres must be non-empty because only the first genre is kept. For example, genres listed as
    // A and B map to genre A.
    if (id == null || alias == null || title == null || artists == null || genres.isNullOrEmpty() || updatedAt == null) return null
    // The parse lambda's arguments are bound by position. Reordering them would move each role
    // list into a different Comic field.
    return artists.map { it.toArtist() }.parse { authors, painters, writers, artistsNames, originalAuthors, translators ->
        Comic(
            id = id.toString(),
            alias = alias,
            title = title,
            artistsNames = artistsNames,
            genre = genres.first(),
            badges = badges.parseBadges(isAdult),
            updatedAt = updatedAt,
            notPublishersAndLabels = authors,
            publishers = painters,
            labels = writers,
            notPublisherAndLabelNames = originalAuthors,
            publisherAndLabelNames = translators,
            subscription = subscription,
            notification = notification
        )
    }
}
