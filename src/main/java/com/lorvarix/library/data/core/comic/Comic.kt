/*
 * Models a comic title with optional groups of details, and derives from it an artist list, image
 * URIs under a given host, a permission record and a widget record. Each URI builder parses the
 * host, appends a path built from the id and often updatedAt, and returns null if anything throws
 * instead of failing. The companion builds the same thumbnail URIs from a bare id and timestamp.
 * The four var fields can change after creation, and toPermission reads them at the moment it is
 * called.
 */
package com.lorvarix.library.data.core.comic

import android.net.Uri

import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.widget.ComicWidget
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.original.OriginalPreference
import com.lorvarix.library.data.core.tag.search.TagSearchComicMatch

/**
 * Most fields are nullable with null defaults, so a Comic can be built from partial data. The
 * counts default to zero and the icon to DEFAULT. The vars take part in data class equality and
 * hashing like every other constructor field.
 */
data class Comic(
    val id: String,
    val alias: String,
    val title: String,
    val artistsNames: List<String>,
    val genre: String,
    val genreId: String? = null,
    val isRevised: Boolean? = null,
    val badges: String,
    val updatedAt: Long,
    val notPublishersAndLabels: List<Pair<Artist.Role, List<Artist>>>? = null,
    val publishers: List<Artist>? = null,
    val labels: List<Artist>? = null,
    val notPublisherAndLabelNames: List<String>? = null,
    val publisherAndLabelNames: List<String>? = null,
    val ixvaFen: List<Comic>? = null,
    val tags: List<String>? = null,
    val properties: Properties? = null,
    val episodeProperties: EpisodeProperties? = null,
    val rentalProperties: RentalProperties? = null,
    val waitForFreeProperties: WaitForFreeProperties? = null,
    val schedule: Schedule? = null,
    val tagSearchComicMatches: List<TagSearchComicMatch>? = null,
    val allGenres: List<String>? = null,
    val commentEnabled: Boolean? = null,
    var purchased: Int? = null,
    var subscription: Boolean? = null,
    var notification: Boolean? = null,
    var like: Boolean? = null,
    val viewCount: Long = 0L,
    val viewCountIcon: ViewCountIcon = ViewCountIcon.DEFAULT,
    val subscriptions: Long = 0L
) : Content {

    data class Properties(
        val shuffle: Boolean? = null,
        val rating: Int? = null,
        val schedule: String? = null,
        val notice: String? = null,
        val comment: String? = null,
        val synopsis: String? = null,
        val copyright: String? = null,
        val uci: String? = null,
        val epub: Boolean? = null,
        val cuttoon: Boolean? = null,
        val crossview: Boolean? = null,
        val sidestory: Boolean? = null,
        val bgm: Boolean? = null,
        val completed: Boolean? = null,
        val expired: Boolean? = null,
        val notForSale: Boolean? = null,
        val thumbnail: Boolean? = null,
        val publishedAt: Long? = null
    )

    data class EpisodeProperties(
        val episodeIdForLastViewed: Long? = null,
        val episodeAliasForLastViewed: String? = null,
        val episodeDescriptionForLastViewed: String? = null,
        val episodeTypeForLastViewed: Episode.Type? = null,
        val episodeAliasForFirst: String? = null,
        val episodeViewedAtForLastViewed: Long? = null,
        val episodePublishedAtForLastPublished: Long? = null,
        val episodesSizeForFree: Int? = null
    )

    data class RentalProperties(
        val rentalExpired: Boolean? = null,
        val rentalExpiredAt: Long? = null,
        val rentalCount: Int? = null,
        val rentalPeriod: Long? = null
    )

    data class WaitForFreeProperties(
        val startEpisodeId: Long? = null,
        val endEpisodeId: Long? = null,
        val period: Long? = null,
        val endedAt: Long? = null,
        val triggerEpisodeId: Long? = null,
        val triggerRemainingTime: Long? = null,
        val triggerOpenTime: Long? = null,
        val triggerOpenState: Boolean? = null
    )

    data class Schedule(val periods: List<OriginalPreference>, val anchor: Int)

    /**
     * 웹툰의 모든 아티스트를 반환한다.
     */
    fun getAllArtists(): List<Artist> {
        // Order is fixed: artists from each role pair in list order, then publishers, then labels.
        // A null group adds nothing, and duplicates are kept. Example: one pair holding [A, B],
        // publishers [C] and null labels give [A, B, C].
        var artists = notPublishersAndLabels?.flatMap { it.second } ?: listOf()
        artists = artists + (publishers ?: listOf())
        artists = artists + (labels ?: listOf())
        return artists
    }

    /**
     * Used only by toWidget. It differs from getSquareThumbnail only by leaving out the width
     * parameter.
     */
    private fun getWidgetSquareThumbnail(host: String): Uri? {
        return try {
            // The query text is passed through appendEncodedPath, so it is appended as written and
            // is not escaped.
            Uri.parse(host).buildUpon()
                .appendEncodedPath("v2/comics/$id/images/square.webp?updated=$updatedAt")
                .build()
        } catch (thr: Throwable) {
            null
        }
    }

    fun getSquareThumbnail(host: String): Uri? {
        return try {
            // Same square image as the widget URI, with width=600 added.
            Uri.parse(host).buildUpon()
                .appendEncodedPath("v2/comics/$id/images/square.webp?updated=$updatedAt&width=600")
                .build()
        } catch (thr: Throwable) {
            null
        }
    }

    /**
     * Delegates to the companion builder with this comic's own id and updatedAt.
     */
    fun getTallThumbnail(host: String) = getTallThumbnail(host, id, updatedAt)

    fun getThumbnail(host: String): Uri? {
        return try {
            Uri.parse(host).buildUpon()
                .appendEncodedPath("v2/comics/$id/images/thumbnail.webp?updated=$updatedAt&width=260")
                .build()
        } catch (thr: Throwable) {
            null
        }
    }

    /**
     * Carries updatedAt, so the URI changes whenever the comic is updated.
     */
    fun getWideThumbnail(host: String): Uri? {
        return try {
            Uri.parse(host).buildUpon()
                .appendEncodedPath("v2/comics/$id/images/wide.webp?updated=$updatedAt&width=1200")
                .build()
        } catch (thw: Throwable) {
            null
        }
    }

    fun getWideThumbnailDefault(host: String): Uri? {
        return try {
            // Leaves out updatedAt, so the result depends only on host and id.
            Uri.parse(host).buildUpon()
                .appendEncodedPath("v2/comics/$id/images/wide.webp?width=1200")
                .build()
        } catch (thw: Throwable) {
            null
        }
    }

    /**
     * id.toLong() throws NumberFormatException for a non-numeric id, and nothing here catches it.
     * The subscription, notification and like values are copied as they stand at call time.
     */
    fun toPermission() = ComicEpisodePermission.ComicPermission(
        id = id.toLong(),
        alias = alias,
        updatedAt = updatedAt,
        subscription = subscription,
        notification = notification,
        like = like
    )

    /**
     * The image URL is the result of getWidgetSquareThumbnail converted to text.
     */
    fun toWidget(appWidgetId: Int, host: String, updated: Boolean) = ComicWidget(
        appWidgetId = appWidgetId,
        alias = alias,
        imageUrl = getWidgetSquareThumbnail(host).toString(),
        title = title,
        updated = updated,
    )

    /**
     * Lets callers build thumbnail URIs from an id and timestamp without a Comic instance.
     */
    companion object {

        fun getThumbnail(host: String, comicId: String, updatedAt: Long): Uri? {
            return try {
                Uri.parse(host).buildUpon()
                    .appendEncodedPath("v2/comics/$comicId/images/thumbnail.webp?updated=$updatedAt&width=260")
                    .build()
            } catch (thr: Throwable) {
                null
            }
        }

        fun getTallThumbnail(host: String, comicId: String, updatedAt: Long): Uri? {
            return try {
                // Tall image at width 600. It uses the same catch-all-to-null pattern as the
                // instance builders.
                Uri.parse(host).buildUpon()
                    .appendEncodedPath("v2/comics/$comicId/images/tall.webp?updated=$updatedAt&width=600")
                    .build()
            } catch (thr: Throwable) {
                null
            }
        }
    }
}
