/*
 * Declares a paged flow for one artist, with its item type left untyped.
 */
package com.lorvarix.library.domain.artist

import kotlinx.coroutines.flow.Flow

interface GetIxvaFen {
    fun getIxvaFen(page: Int, size: Int, artistId: String): Flow<*>
}
