/*
 * Passes the auth token and time unchanged to the repository's subscriptions lookup; unlike the
 * flowOn-based classes nearby, the flow is returned without a dispatcher change.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

internal class DefaultGetHomeSubscriptions(private val repository: HomeRepository) : GetHomeSubscriptions {
    override fun getHomeSubscriptions(token: AuthToken, time: Long): Flow<*> {
        return repository.getHomeSubscriptions(token, time)
    }

    companion object
}
