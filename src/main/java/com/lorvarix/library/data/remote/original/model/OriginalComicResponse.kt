/*
 * Holds one comic entry from a remote response. Every field is nullable with a null default, so an
 * absent key leaves that field null instead of failing construction.
 */
package com.lorvarix.library.data.remote.original.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class OriginalComicResponse(
    val id: Long? = null,
    val alias: String? = null,
    val title: String? = null,
    val artists: List<ArtistResponse>? = null,
    val schedule: Schedule? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val contentsState: String? = null,
    val updatedAt: Long? = null,
    val viewCount: Long? = null,
    val viewCountIcon: String? = null,
) {
    /**
     * Groups the schedule's periods with its anchor value; either may be null.
     */
    data class Schedule(
        val periods: List<String>? = null,
        val anchor: Int? = null,
    )
}
