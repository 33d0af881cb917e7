/*
 * Holds one entry of the calendar/day-interval response.
 */
package com.lorvarix.library.data.remote.home.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

/**
 * Every field is nullable and defaults to null, so readers must handle a missing value for each
 * one, including id.
 */
data class HomeComicComingSoonResponse(
    val id: Long? = null,
    val alias: String? = null,
    val badges: String? = null,
    val title: String? = null,
    val newPublishedAt: Long? = null,
    val updatedAt: Long? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val subscription: Boolean? = null,
    val notification: Boolean? = null,
    val hasImage: Boolean? = null,
    val isOpened: Boolean? = null,
    val isAdult: Boolean? = null
)
