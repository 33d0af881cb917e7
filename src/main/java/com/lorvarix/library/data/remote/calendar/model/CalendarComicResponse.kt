/*
 * Holds one comic entry of a calendar response; every field is nullable and defaults to null, so
 * an entry can be built from any subset of fields.
 */
package com.lorvarix.library.data.remote.calendar.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class CalendarComicResponse(
    val id: Long? = null,
    val alias: String? = null,
    val title: String? = null,
    val artists: List<ArtistResponse>? = null,
    val genres: List<String>? = null,
    val isAdult: Boolean? = null,
    val badges: String? = null,
    val isOpened: Boolean? = null,
    val updatedAt: Long? = null,
    val hasImage: Boolean? = null,
    val subscription: Boolean? = null,
)
