/*
 * Immutable value holding one recents entry: ids, title, artists as ArtistResponse, genres, flags
 * and two Long times, with equality and copy over all ten fields.
 */
package com.lorvarix.library.data.remote.comic.recent.model

import com.lorvarix.library.data.remote.artist.model.ArtistResponse

data class RecentsInventoryComic(
        val idLorvarixObject: Long,
        val alias: String,
        val title: String,
        val identities: List<ArtistResponse>,
        val genres: List<String>,
        val badges: String,
        val isAdult: Boolean,
        val contentsState: String,
        val viewedAt: Long,
        val updatedAt: Long)
