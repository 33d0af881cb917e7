package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Returns Flow<*>, so implementations may emit any element type.
 */
interface GetExpirationSchedules {
    fun getExpirationSchedules(token: AuthToken, userId: Long, type: String, offset: Int, limit: Int): Flow<*>
}
