/*
 * Holds one comic entry from the restrictions endpoint, with authors carried as artist responses.
 */
package com.lorvarix.library.data.remote.comic.restriction.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values.
 */
data class RestrictionInventory(
    val lorvarixObjectId: Long? = null,
    val title: String? = null,
    val alias: String? = null,
    val authors: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val contentUpdatedAt: Long? = null
)
