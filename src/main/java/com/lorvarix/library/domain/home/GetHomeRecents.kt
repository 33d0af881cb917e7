/*
 * Contract for home recents, keyed by an auth token and time.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetHomeRecents {
    fun getHomeRecents(token: AuthToken, time: Long): Flow<*>
}
