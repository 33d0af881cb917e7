/*
 * Models a permission response: a top-level id, alias and update time, plus a nested Episode with
 * coin price, type, timing and collection state.
 */
package com.lorvarix.library.data.remote.comic.episode.model

data class ComicEpisodePermissionResponse(
        val id: Long? = null,
        val alias: String? = null,
        val updateAt: Long? = null,
        val episode: Episode? = null) {

    /**
     * Every Episode field is nullable with a null default, so callers must handle each one being
     * absent.
     */
    data class Episode(
            val id: Long? = null,
            val name: String? = null,
            val coin: Int? = null,
            val type: String? = null,
            val displayName: String? = null,
            val freedAt: Long? = null,
            val openedAt: Long? = null,
            val isCollected: Boolean? = null,
            val remainingTime: Long? = null,
            val firstCheckType: String? = null)

}
