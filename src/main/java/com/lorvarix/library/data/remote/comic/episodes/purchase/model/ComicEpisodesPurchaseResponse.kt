/*
 * Data classes for a comic episode purchase response: an optional Episodes group plus an
 * availability flag, with each Episode carrying its display text and sale properties. Every
 * property is nullable and defaults to null, so an instance can be built from any subset of fields
 * and callers must null-check each value.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.model

data class ComicEpisodesPurchaseResponse(val all: Episodes? = null, val available: Boolean? = null) {
    /**
     * The first and last episodes are stored as their own values and are not derived from
     * episodeIds here.
     */
    data class Episodes(val episodeIds: List<Long>? = null,
                        val coins: Int? = null,
                        val rate: Int? = null,
                        val rewardPoints: Int? = null,
                        val firstEpisode: Episode? = null,
                        val lastEpisode: Episode? = null)

    data class Episode(val id: Long? = null,
                       val name: String? = null,
                       val coin: Int? = null,
                       val freedAt: Long? = null,
                       val updatedAt: Long? = null,
                       val seq: Int? = null,
                       val display: Display? = null,
                       val properties: Properties? = null) {
        data class Display(val title: String? = null,
                           val displayName: String? = null,
                           val type: String? = null,
                           val artistComment: String? = null)

        data class Properties(val expired: Boolean? = null, val notForSale: Boolean? = null)
    }
}
