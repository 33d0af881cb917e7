/*
 * Contract for syncing one user by id under an auth token.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface SyncUser {
    fun syncUser(token: AuthToken, userId: Long): Flow<*>
}
