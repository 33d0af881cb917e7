/*
 * Contract for home subscriptions, keyed by an auth token and time.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetHomeSubscriptions {
    fun getHomeSubscriptions(token: AuthToken, time: Long): Flow<*>
}
