/*
 * Holds one comic entry whose fields are all nullable, so a missing value stays null instead of
 * failing construction; identities reuse ArtistResponse, and the times are plain Long values.
 */
package com.lorvarix.library.data.remote.comic.subscription.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class SubscriptionsInventoryComic(
    val idLorvarixObject: Long?,
    val alias: String?,
    val title: String?,
    val identities: List<ArtistResponse>?,
    val genres: List<String>?,
    val badges: String?,
    val isAdult: Boolean?,
    val contentsState: String?,
    val notification: Boolean?,
    val lastEpisodePublishedAt: Long?,
    val updatedAt: Long?,
    val newPublishedAt: Long?,
    val isOpened: Boolean?,
    val hasImage: Boolean?
)
