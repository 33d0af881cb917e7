/*
 * Immutable data classes group subscription and notification flags, optional rental and
 * wait-for-free settings, per-episode state and the last viewed episode id, and each episode's
 * state type is parsed from a string.
 */
package com.lorvarix.library.data.core.comic.episodes

data class ComicEpisodesForUser(
    val subscription: Boolean,
    val notification: Boolean,
    val like: Boolean?,
    val rental: Rental?,
    val waitForFree: WaitForFree?,
    val episodes: List<StateProperties>,
    val episodeIdLastViewed: Long?,
) {
    data class Rental(
        val count: Int,
        val period: Long,
    )

    data class WaitForFree(
        val startEpisodeId: Long,
        val endEpisodeId: Long,
        val period: Long,
        val endedAt: Long?,
        val triggerEpisodeId: Long,
        val triggerRemainingTime: Long?,
    )

    data class StateProperties(
        val id: Long,
        val state: State,
        val isAvailableRental: Boolean,
        val isWaitForFree: Boolean,
        val isCollected: Boolean,
        val isViewed: Boolean,
    ) {

        data class State(
            val type: Type,
            val remainingTime: Long? = null,
        ) {
            enum class Type(val value: String) {
                WaitForFreeActive("WAIT_FOR_FREE_ACTIVE"),
                Collected("COLLECTED"),
                WaitForFreeClosing("WAIT_FOR_FREE_CLOSING"),
                WaitForFreeOpen("WAIT_FOR_FREE_OPEN"),
                Free("FREE"),
                Rented("RENTED"),
                WaitForFree("WAIT_FOR_FREE"),
                RentalPass("RENTAL_PASS"),
                Viewed("VIEWED"),
                /**
                 * Fallback for unmatched strings, and because its value is empty, an empty input
                 * string also resolves here.
                 */
                Undefined(""),
                ;

                companion object {

                    /**
                     * Compares the raw string exactly and case-sensitively, so null or any unknown
                     * string yields Undefined instead of throwing; "COLLECTED" gives Collected but
                     * "collected" gives Undefined.
                     */
                    fun find(value: String?): Type = entries.find { it.value == value } ?: Undefined

                }
            }
        }
    }
}
