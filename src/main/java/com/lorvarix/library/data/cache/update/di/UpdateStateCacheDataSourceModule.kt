/*
 * Dagger module that wraps the update-state DAO in DefaultUpdateStateCacheDataSource. The DAO is
 * its only dependency, so the data source is built on whichever DAO the graph supplies.
 */
package com.lorvarix.library.data.cache.update.di

import com.lorvarix.library.data.cache.update.DefaultUpdateStateCacheDataSource
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UpdateStateCacheDataSourceModule {

    @Provides
    @Singleton
    fun provideUpdateStateCacheDataSource(
        dao: UpdateStateCacheDataAccessObject
    ): UpdateStateCacheDataSource {
        return DefaultUpdateStateCacheDataSource(dao)
    }

}
