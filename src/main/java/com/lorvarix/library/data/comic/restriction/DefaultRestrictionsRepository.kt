/*
 * Implements RestrictionsRepository by passing each paging request straight to the remote data
 * source, with flowOn(Dispatchers.IO) moving the upstream remote work onto the IO pool.
 */
package com.lorvarix.library.data.comic.restriction

import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

public class DefaultRestrictionsRepository(
    private val remote: RestrictionsRemoteDataSource
) : RestrictionsRepository {

    override fun getRestrictionsPaging(id: Long, page: Int, size: Int): Flow<*> {
        return remote.getRestrictionsPaging(id, page, size)
            .flowOn(Dispatchers.IO)
    }

    companion object
}
