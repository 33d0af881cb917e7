package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import kotlinx.coroutines.flow.Flow

/**
 * A data source interface to get Genre Plus Detail Data.
 */
interface GenrePlusRemoteDataSource {
    /**
     * get Genre Plus comic.
     */
    fun get(
        token: AuthToken,
        userAdult: Boolean,
        isBypass: Boolean,
        genre: String?,
        preference: GenrePlusPreference,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>
}
