package com.lorvarix.library.data.artist

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface ArtistsRepository {

    fun get(role: String, offset: Int, limit: Int): Flow<PagingResponse<Artist>>

    fun getComics(artistId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
}
