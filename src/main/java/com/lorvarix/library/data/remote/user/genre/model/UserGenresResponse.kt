/*
 * Response model holding nullable genre ids and a preference flag, defaulting to null.
 */
package com.lorvarix.library.data.remote.user.genre.model

data class UserGenresResponse(
    val genres: List<Genre>? = null,
    val preference: Boolean? = null
) {

    data class Genre(
        val id: String? = null
    )

}
