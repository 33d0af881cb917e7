/*
 * Declares the paged notification query, whose flow element type is left unknown to callers.
 */
package com.lorvarix.library.domain.user.notification

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetNotifications {

    fun getNotifications(
        token: AuthToken,
        userId: Long,
        page: Int,
        size: Int
    ): Flow<*>
}
