/*
 * Contract for syncing the balance under an auth token, returning a flow.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface SyncUserBalance {
    fun syncUserBalance(token: AuthToken): Flow<*>
}
