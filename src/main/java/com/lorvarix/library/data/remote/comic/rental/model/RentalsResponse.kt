/*
 * Response model for one rental entry, holding its title metadata, its artists as ArtistResponse,
 * and its rental expiry state.
 */
package com.lorvarix.library.data.remote.comic.rental.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Every field is nullable with a null default, so an instance can be built with any subset of
 * fields set.
 */
data class RentalsResponse(
    val id: Long? = null,
    val alias: String? = null,
    val title: String? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val badges: String? = null,
    val isAdult: Boolean? = null,
    val contentsState: String? = null,
    val lastEpisodePublishedAt: Long? = null,
    val viewedAt: Long? = null,
    val updatedAt: Long? = null,
    val isRentalExpired: Boolean? = null,
    val rentalExpiredAt: Long? = null
)
