/*
 * Bundles one inventory entry, including its media list and ArtistResponse authors, as plain data;
 * every property is nullable and defaults to null, so any subset of fields can be supplied.
 */
package com.lorvarix.library.data.remote.home.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class HomeInventoryItem(
    val idLorvarixObject: Long? = null,
    val title: String? = null,
    val bannerType: String? = null,
    val mediaList: List<HomeInventoryMedia>? = null,
    val targetUrl: String? = null,
    val alias: String? = null,
    val authors: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val updatedAt: Long? = null,
    val freedEpisodeSize: Int? = null,
    val viewCount: Long? = null,
    val viewCountIcon: String? = null
)
