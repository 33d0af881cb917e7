/*
 * Holds the values of one comic episode purchase; only lastEpisode may be null, and firstEpisode
 * is always required.
 */
package com.lorvarix.library.data.core.comic.episodes.purchase

import com.lorvarix.library.data.core.comic.Episode

data class ComicEpisodesPurchase(
        val episodeIds: List<Long>,
        val usedCoins: Int,
        val purchased: Int,
        val rewardPoints: Int,
        val firstEpisode: Episode,
        val lastEpisode: Episode?
)
