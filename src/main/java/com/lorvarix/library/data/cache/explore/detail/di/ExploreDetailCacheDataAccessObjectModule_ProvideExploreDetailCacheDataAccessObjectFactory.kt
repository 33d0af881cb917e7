/*
 * Supplies the explore-detail dao by fetching the Room database from its provider and reading
 * exploreDetailDao, and throws NullPointerException if that dao is null.
 */
package com.lorvarix.library.data.cache.explore.detail.di


import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject

import di.InjectProvider
import dagger.internal.Preconditions

class ExploreDetailCacheDataAccessObjectModule_ProvideExploreDetailCacheDataAccessObjectFactory(
        private val module: ExploreDetailCacheDataAccessObjectModule,
        private val dataBaseProvider: InjectProvider
) : InjectProvider {
    override fun get(): Any {
        // The cast throws ClassCastException if the provider returns anything other than a
        // RoomDataBase.
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ExploreDetailCacheDataAccessObject = dataBase.exploreDetailDao
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
