/*
 * Declares a lookup by optional token and user id that returns Flow<*>.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetRecentFreeComics {

    fun getRecentFreeComics(token: AuthToken?, userId: Long): Flow<*>
}
