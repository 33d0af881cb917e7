/*
 * A visibility flag record whose id defaults to ID (1) and whose visibility defaults to false.
 */
package com.lorvarix.library.data.cache.genre.excluded.model

data class ExcludedGenresVisibilityEntity(
    val id: Int = ID,
    val visibility: Boolean = false
) {
    companion object {
        const val ID = 1
    }
}
