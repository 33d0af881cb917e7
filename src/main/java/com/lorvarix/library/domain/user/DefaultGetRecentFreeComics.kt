/*
 * Implements GetRecentFreeComics by forwarding the token, user id, offset and limit unchanged to
 * the repository's f call. It returns that flow of UserFreeTimer pages with the upstream flow
 * moved to Dispatchers.IO. The class holds only the injected repository and adds no checks of its
 * own.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.Dispatchers
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetRecentFreeComics(
        private val repository: UserRepository
) : GetRecentFreeComics {

    /**
     * Only the repository flow runs on Dispatchers.IO; emissions reach the collector in its own context.
     */
    override fun getRecentFreeComics(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<UserFreeTimer>> =
            repository.f(token, userId, offset, limit)
                    .flowOn(Dispatchers.IO)

    companion object

}
