/*
 * Maps a remote artist record to the core Artist model.
 */
package com.lorvarix.library.data.remote.artist.model

import com.lorvarix.library.data.core.artist.Artist

data class ArtistResponse(
    val id: String? = null,
    val key: String? = null,
    val name: String? = null,
    val role: String? = null,
    val type: String? = null,
) {
    /**
     * The id falls back to key; the role is looked up from role, then type, before falling back to
     * the argument; a null name throws IllegalStateException.
     */
    fun toArtist(role: Artist.Role? = null) = Artist(
        id = id ?: key,
        name = checkNotNull(name) { "Artist name could not be null." },
        role = Artist.Role.find(this.role ?: type) ?: role
    )
}
