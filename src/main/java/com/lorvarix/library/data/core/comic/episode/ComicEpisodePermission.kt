/*
 * Bundles a comic's access state with an optional single episode's access state, so one value can
 * describe a comic alone or a comic together with one episode.
 */
package com.lorvarix.library.data.core.comic.episode

import com.lorvarix.library.data.core.comic.Episode

/**
 * As a data class, instances compare and copy by field values, and leaving out episode when
 * constructing leaves it null.
 */
data class ComicEpisodePermission(
    val comic: ComicPermission,
    val episode: EpisodePermission? = null) {

    data class ComicPermission(
        val id: Long,
        val alias: String,
        val updatedAt: Long,
        val subscription: Boolean?,
        val notification: Boolean?,
        val like: Boolean?)

    data class EpisodePermission(
        val id: Long,
        val alias: String,
        val coin: Int,
        val type: Episode.Type,
        val description: String,
        val freedAt: Long?,
        val openedAt: Long?,
        val purchased: Boolean?,
        val remainingTime: Long?,
        val imageSignatureType: String?)

}
