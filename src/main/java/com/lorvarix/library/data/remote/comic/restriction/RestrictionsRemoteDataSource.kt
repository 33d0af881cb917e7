package com.lorvarix.library.data.remote.comic.restriction

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface RestrictionsRemoteDataSource {

    fun getRestrictionsPaging(id: Long, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
}
