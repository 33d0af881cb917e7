/*
 * Contract for caching the home curations' last viewed comic id as flows.
 */
package com.lorvarix.library.data.cache.home

import kotlinx.coroutines.flow.Flow

interface HomeCacheDataSource {

    fun setHomeCurationsLastViewedComicId(comicId: Long) : Flow<Long>

    fun getHomeCurationsLastViewedComicId() : Flow<Long?>

}
