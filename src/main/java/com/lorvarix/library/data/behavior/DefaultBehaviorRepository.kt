/*
 * Implements behavior reporting by handing every call straight to the remote data source. It adds
 * no caching or mapping. It only moves the remote flow's work onto the IO dispatcher.
 */
package com.lorvarix.library.data.behavior

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.behavior.BehaviorRemoteDataSource

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultBehaviorRepository(private val remote: BehaviorRemoteDataSource) : BehaviorRepository {
    override fun sendBehavior(
        token: AuthToken,
        locale: String,
        contentId: String,
        adult: Boolean,
        episodeId: String
    ): Flow<Unit> {
        // All five arguments reach setViewEpisode unchanged.
        return remote.setViewEpisode(token, locale, contentId, adult, episodeId).flowOn(Dispatchers.IO)
    }

    companion object
}
