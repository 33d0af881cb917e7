package com.lorvarix.library.domain.artist

import kotlinx.coroutines.flow.Flow

interface GetArtists {
    /**
     * The items come back untyped as Flow<*>.
     */
    fun getArtists(page: Int, size: Int, query: String): Flow<*>
}
