/*
 * Declares how a user's recent free comics are loaded as a flow of UserFreeTimer pages, sized by
 * offset and limit.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.core.paging.PagingResponse
import kotlinx.coroutines.flow.Flow

interface GetRecentFreeComics {

    fun getRecentFreeComics(token: AuthToken, userId: Long, offset: Int, limit: Int): Flow<PagingResponse<UserFreeTimer>>

}
