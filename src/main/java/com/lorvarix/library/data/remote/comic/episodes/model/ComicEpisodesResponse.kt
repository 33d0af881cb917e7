/*
 * Models a remote payload that pairs one comic's content record with its list of episodes, as
 * plain data classes with no behaviour. Every property at every nesting level is nullable and
 * defaults to null, so an instance can be built from any subset of fields, and consumers must
 * null-check each value. Content and episode each have their own nested display and properties
 * types. Related comics have their own genre type, while artists reuse ArtistResponse.
 */
package com.lorvarix.library.data.remote.comic.episodes.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Remote response holding a comic's content and its episodes.
 */
data class ComicEpisodesResponse(
    val content: ContentResponse? = null,
    val episodes: List<EpisodeResponse>? = null
) {

    /**
     *
     *  Each Content has few properties.
     *
     *  `id`                : Comic Id.
     *  `alias`             : Comic alias.
     *  `artists`           : List of info of Artists of the comic.
     *  `genres`            : List of genres of the comic.
     *  `freedEpisodeSize`  : Number of episodes that are free.
     *  `publishedAt`       : Publish date of the comic.
     *  `related`           : Related comics.
     *
     */
    data class ContentResponse(
        val id: Long? = null,
        val alias: String? = null,
        val artists: List<ArtistResponse>? = null,
        val genres: List<String>? = null,
        val badge: String? = null,
        val isAdult: Boolean? = null,
        val updatedAt: Long? = null,
        val rating: String? = null,
        val freedEpisodeSize: Int? = null,
        val publishedAt: Long? = null,
        val lastEpisodePublishedAt: Long? = null,
        val related: List<RelatedResponse>? = null,
        val display: DisplayResponse? = null,
        val properties: PropertiesResponse? = null,
        val metadata: MetaResponse? = null,
        val uci: String? = null
    ) {

        /**
         * This is a separate class from EpisodeResponse.DisplayResponse even though both share the
         * simple name. ContentResponse.display resolves to this one because Kotlin looks up the
         * innermost scope first.
         */
        data class DisplayResponse(
            val title: String? = null,
            val schedule: String? = null,
            val notice: String? = null,
            val editorComment: String? = null,
            val synopsis: String? = null
        )

        /**
         * This is the type of ContentResponse.metadata. Every flag is a nullable Boolean, so an
         * absent value stays null rather than false.
         */
        data class MetaResponse(
            val copyright: String? = null,
            val fromEpub: Boolean? = null,
            val isCuttoon: Boolean? = null
        )

        /**
         * This is the type of ContentResponse.properties. It shares expired and notForSale with
         * the episode-level PropertiesResponse, but the two classes are distinct, and one cannot
         * be passed where the other is expected.
         */
        data class PropertiesResponse(
            val expired: Boolean? = null,
            val notForSale: Boolean? = null,
            val isCrossView: Boolean? = null,
            val hasSide: Boolean? = null,
            val hasBgm: Boolean? = null,
            val isRevised: Boolean? = null,
            val tags: List<String>? = null,
            val commentAllowed: Boolean? = null,
            val viewCount: Long? = null,
            val viewCountIcon: String? = null,
            val subscriptions: Long? = null
        )

        /**
         * This is the element type of ContentResponse.related. It carries title directly rather
         * than through a display object, and its genres are objects rather than the plain strings
         * of ContentResponse.genres.
         */
        data class RelatedResponse(
            val id: Long? = null,
            val alias: String? = null,
            val title: String? = null,
            val genres: List<RelatedGenreResponse>? = null,
            val artists: List<ArtistResponse>? = null,
            val badge: String? = null,
            val updatedAt: Long? = null
        ) {

            /**
             * Both id and name are strings that may be null independently.
             */
            data class RelatedGenreResponse(
                val id: String? = null,
                val name: String? = null
            )
        }
    }

    /**
     *
     *  Each Episode has few properties.
     *
     *  `id`            : Episode id.
     *  `name`          : Episode name.
     *  `seq`           : Episode sequence.
     *  `coin`          : Price of the Episode.
     *
     */
    data class EpisodeResponse(
        val id: Long? = null,
        val name: String? = null,
        val seq: Int? = null,
        val coin: Int? = null,
        val badge: String? = null,
        val freedAt: Long? = null,
        val openedAt: Long? = null,
        val publishedAt: Long? = null,
        val updatedAt: Long? = null,
        val display: DisplayResponse? = null,
        val properties: PropertiesResponse? = null
    ) {

        /**
         * EpisodeResponse.display resolves to this class. Code outside this class must qualify it
         * with the outer class name to avoid a clash with the content-level DisplayResponse.
         */
        data class DisplayResponse(
            val title: String? = null,
            val type: String? = null,
            val artistComment: String? = null,
            val displayName: String? = null
        )

        /**
         * direction is a free String rather than an enum, so whatever value the payload holds is
         * kept unchecked.
         */
        data class PropertiesResponse(
            val expired: Boolean? = null,
            val notForSale: Boolean? = null,
            val direction: String? = null
        )
    }
}
