/*
 * Contract for fetching recent free items for a token and time.
 */
package com.lorvarix.library.domain.free

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetFreeRecent {
    fun getFreeRecent(token: AuthToken, time: Long): Flow<*>
}
