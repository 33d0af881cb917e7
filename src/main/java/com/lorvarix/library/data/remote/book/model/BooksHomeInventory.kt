/*
 * Carries one inventory item's display data, combining a list of BooksHomeInventoryMedia entries
 * with a list of ArtistResponse authors.
 */
package com.lorvarix.library.data.remote.book.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and callers must handle any absent field.
 */
data class BooksHomeInventory(
    val idLorvarixObject: Long? = null,
    val title: String? = null,
    val bannerType: String? = null,
    val mediaList: List<BooksHomeInventoryMedia>? = null,
    val targetUrl: String? = null,
    val alias: String? = null,
    val authors: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val updatedAt: Long? = null,
    val freedEpisodeSize: Int? = null
)
