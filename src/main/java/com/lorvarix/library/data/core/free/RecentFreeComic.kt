/*
 * Immutable value pairing one episode's expiry timing fields and type with the properties of its
 * comic.
 */
package com.lorvarix.library.data.core.free

data class RecentFreeComic(
        val episodeId: String,
        val remainingExpire: Long,
        val expiredAt: Long,
        val baseTime: Long,
        val type: String,
        val localExpiredAt: Long,
        val comic: ComicProperties
) {
    /**
     * Nested so comic details travel with the episode record.
     */
    data class ComicProperties(
            val contentId: String,
            val title: String,
            val alias: String,
            val updatedAt: Long,
            val openTimer: Long
    )
}
