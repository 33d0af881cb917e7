/*
 * Holds one user's episode response: subscription and notification flags, rental and wait-for-free
 * settings, each episode's state and the last viewed episode id. Every field, nested ones
 * included, is nullable with a null default, so an absent value stays null and readers must check
 * it.
 */
package com.lorvarix.library.data.remote.comic.episodes.model

data class ComicEpisodesForUserResponse (

    val isSubscribed: Boolean? = null,
    val notification: Boolean? = null,
    val preferred: String? = null,
    val rental: Rental? = null,
    val waitForFree: WaitForFree? = null,
    val episodes: List<EpisodeState>? = null,
    val latestViewedEpisodeId: Long? = null) {

    data class Rental (
        val count: Int? = null,
        val period: Long? = null
    )

    data class WaitForFree (
        val startEpisodeId: Long? = null,
        val endEpisodeId: Long? = null,
        val period: Long? = null,
        val endedAt: Long? = null,
        val triggerEpisodeId: Long? = null,
        val triggerRemainingTime: Long? = null
    )

    data class EpisodeState (
        val id: Long? = null,
        val state: State? = null,
        val isAvailableRental: Boolean? = null,
        val isWaitForFree: Boolean? = null,
        val isCollected: Boolean? = null,
        val isViewed: Boolean? = null
    ) {

        /**
         * The state type is a raw String with no enum, so any value can arrive; remainingTime sits
         * beside it and may be null.
         */
        data class State(
            val type: String? = null,
            val remainingTime: Long? = null
        )
    }
}
