/*
 * Contract for syncing main navigation from a version number, with an optional limit.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SyncMainNavigation {
    fun syncMainNavigation(token: AuthToken, version: Long, limit: Int?): Flow<*>
}
