/*
 * Declares the home-screen data contract: cached curation state, recommended tags, several comic
 * lists, contents, products, and token-based recents and subscriptions.
 */
package com.lorvarix.library.data.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.core.home.HomeCurations
import com.lorvarix.library.data.core.home.HomeProducts

interface HomeRepository {
    /**
     * Writes comicId into the cache rather than reading it; the emitted Long comes from the cache
     * write.
     */
    fun getHomeCache(comicId: Long): Flow<Long>
    fun getHomeRecommendedTags(): Flow<List<HomeTag>>
    /**
     * The curations depend on the comic id last stored through getHomeCache.
     */
    fun getHomeCurations(): Flow<HomeCurations>
    fun getHomeComicComingSoon(): Flow<List<Comic>>
    fun getHomeComicNew(adult: Boolean): Flow<List<Comic>>
    fun getHomeComicOriginal(): Flow<List<Comic>>
    fun getHomeComicScheduledLatest(adult: Boolean): Flow<List<Comic>>
    /**
     * The adult and showAll flags reach the remote source unchanged.
     */
    fun getHomeContents(adult: Boolean, showAll: Boolean): Flow<HomeContents>
    fun getHomeProductsLorvarix(): Flow<HomeProducts>
    /**
     * lastId is forwarded to the remote source as given; recents and subscriptions both yield
     * comics.
     */
    fun getHomeRecents(token: AuthToken, lastId: Long): Flow<List<Comic>>
    fun getHomeSubscriptions(token: AuthToken, lastId: Long): Flow<List<Comic>>
}
