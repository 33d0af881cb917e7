/*
 * Exposes home data to upper layers. Most calls return Flows of core models such as HomeProducts,
 * HomeContents or Comic lists. The coming-soon and recommended-tag calls still return the raw
 * DataResponse types that HomeRemoteApi defines. HomeRemoteDataSourceModule builds the
 * implementation from a HomeRemoteApi.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.core.home.HomeCurations
import com.lorvarix.library.data.core.home.HomeProducts
import com.lorvarix.library.data.remote.home.model.HomeComicComingSoonResponse
import com.lorvarix.library.data.remote.home.model.RecommendTagResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow

interface HomeRemoteDataSource {
    fun getHomeProductsLorvarix(): Flow<HomeProducts>
    fun getHomeCurations(lastViewedComicId: Long?): Flow<HomeCurations>
    suspend fun getHomeComicComingSoon(): DataResponse<List<HomeComicComingSoonResponse>>
    suspend fun getHomeRecommendedTags(): DataResponse<List<RecommendTagResponse>>
    /**
     * tablet has no counterpart on HomeRemoteApi, while allowAdult matches its adult and non-adult
     * content calls.
     */
    fun getHomeContents(tablet: Boolean, allowAdult: Boolean): Flow<HomeContents>

    fun getHomeComicNew(allowAdult: Boolean): Flow<List<Comic>>
    /**
     * No allowAdult flag here, since HomeRemoteApi offers only one original-comics endpoint.
     */
    fun getHomeComicOriginal(): Flow<List<Comic>>
    fun getHomeComicScheduledLatest(allowAdult: Boolean): Flow<List<Comic>>

    /**
     * Takes an AuthToken besides the user id, although the matching HomeRemoteApi call takes only
     * the id.
     */
    fun getHomeSubscriptions(token: AuthToken, userId: Long): Flow<List<Comic>>
    fun getHomeRecents(token: AuthToken, userId: Long): Flow<List<Comic>>
}
