/*
 * Passes the auth token and time unchanged to the home repository's recents lookup and returns its
 * flow, with no dispatcher applied in this class.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

internal class DefaultGetHomeRecents(private val repository: HomeRepository) : GetHomeRecents {

    override fun getHomeRecents(token: AuthToken, time: Long): Flow<*> {
        return repository.getHomeRecents(token, time)
    }

    companion object

}
