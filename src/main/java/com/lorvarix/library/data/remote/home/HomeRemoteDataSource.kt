package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.home.model.HomeComicComingSoonResponse
import com.lorvarix.library.data.remote.home.model.RecommendTagResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow

/**
 * Coming-soon and tag calls return the raw DataResponse; every other member returns an untyped
 * Flow.
 */
interface HomeRemoteDataSource {
    fun getHomeProductsLorvarix(): Flow<*>
    fun getHomeCurations(lastViewedComicId: Long?): Flow<*>
    suspend fun getHomeComicComingSoon(): DataResponse<List<HomeComicComingSoonResponse>>
    suspend fun getHomeRecommendedTags(): DataResponse<List<RecommendTagResponse>>
    fun getHomeContents(tablet: Boolean, allowAdult: Boolean): Flow<*>

    fun getHomeComicNew(allowAdult: Boolean): Flow<*>
    fun getHomeComicOriginal(): Flow<*>
    fun getHomeComicScheduledLatest(allowAdult: Boolean): Flow<*>

    /**
     * Only these two members take an AuthToken, along with the user id.
     */
    fun getHomeSubscriptions(token: AuthToken, userId: Long): Flow<*>
    fun getHomeRecents(token: AuthToken, userId: Long): Flow<*>
}
