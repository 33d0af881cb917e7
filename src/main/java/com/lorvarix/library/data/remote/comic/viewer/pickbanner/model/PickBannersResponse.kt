/*
 * Holds one pick banner entry as immutable values: an identifier, a content type and an alias, a
 * nested display block, lists of artists and genres, and three nullable flags.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner.model

data class PickBannersResponse(
    val idLorvarixObject: Long,
    val contentType: String,
    val alias: String,
    val display: PickBannerDisplay,
    val artists: List<Artist>,
    val genres: List<Genre>,
    val nextEpisodeName: String?,
    val subscribed: Boolean?,
    val newContent: Boolean?,
    val isAdult: Boolean?,
) {

    data class Genre(
        val id: String,
        val name: String,
    )

    data class Artist(
        val id: String,
        val name: String,
        val role: String?,
    )

    /**
     * Every text field here is nullable, so callers must handle an absent title, schedule or
     * synopsis.
     */
    data class PickBannerDisplay(
        val title: String?,
        val schedule: String?,
        val synopsis: String?,
        val editorComment: String?,
        val notice: String?
    )
}
