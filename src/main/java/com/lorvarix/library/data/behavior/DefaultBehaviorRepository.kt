package com.lorvarix.library.data.behavior

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.behavior.BehaviorRemoteDataSource

import kotlinx.coroutines.Dispatchers as k0_2

import kotlinx.coroutines.flow.Flow as f_2
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state besides the remote source, and every call goes to it.
 */
class DefaultBehaviorRepository(private val remote: BehaviorRemoteDataSource) : BehaviorRepository {
    override fun sendBehavior(
        token: AuthToken,
        locale: String,
        contentId: String,
        adult: Boolean,
        episodeId: String
    ): f_2<Unit> {
        // All five arguments reach setViewEpisode unchanged.
        return remote.setViewEpisode(token, locale, contentId, adult, episodeId).flowOn(k0_2.IO)
    }

    companion object
}
