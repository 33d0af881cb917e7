/*
 * Holds the parsed reply for a selected-episode purchase: an optional selection summary and an
 * availability flag.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.model

data class ComicEpisodesPurchaseSelectedResponse(
    val selected: Selected? = null,
    val available: Boolean? = null
) {

    /**
     * Each field defaults to null, so callers must null-check before use.
     */
    data class Selected(
        val episodeIds: List<Long>? = null,
        val coins: Int? = null,
        val rate: Int? = null,
        val rewardPoints: Int? = null,
        val issueCouponId: Int? = null,
        val episodeCnt: Int? = null,
        val firstEpisode: ComicEpisodesPurchaseResponse.Episode? = null
    )
}
