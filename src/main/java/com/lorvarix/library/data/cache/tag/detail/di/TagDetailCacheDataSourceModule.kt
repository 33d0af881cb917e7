/*
 * Builds the tag detail cache data source by wrapping the supplied DAO in a new
 * DefaultTagDetailCacheDataSource on every call.
 */
package com.lorvarix.library.data.cache.tag.detail.di

import com.lorvarix.library.data.cache.tag.detail.DefaultTagDetailCacheDataSource
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataSource

class TagDetailCacheDataSourceModule {

    fun provideTagDetailCacheDataSource(dao: TagDetailCacheDataAccessObject): TagDetailCacheDataSource =
        DefaultTagDetailCacheDataSource(dao = dao)
}
