/*
 * Creates a fresh DefaultExploreDetailCacheDataSource on each get, wrapping the dao that the dao
 * provider returns; a result that is not that dao type makes the cast throw.
 */
package com.lorvarix.library.data.cache.explore.detail.di

import com.lorvarix.library.data.cache.explore.detail.DefaultExploreDetailCacheDataSource
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject

import di.InjectProvider

class ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory(
        private val module: ExploreDetailCacheDataSourceModule,
        private val daoProvider: InjectProvider
) : InjectProvider {
    override fun get(): Any = DefaultExploreDetailCacheDataSource(daoProvider.get() as ExploreDetailCacheDataAccessObject)
}
