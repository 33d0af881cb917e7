/*
 * Holds one free comic as immutable values; genres are plain strings, while each artist carries
 * only a name.
 */
package com.lorvarix.library.data.remote.free.model

data class FreeComicResponse(
    val id: String,
    val alias: String,
    val title: String,
    val artists: List<Artist>,
    val genres: List<String>,
    val badges: String,
    val contentsState: String,
    val updatedAt: Long,
) {

    data class Artist(
        val name: String
    )
}
