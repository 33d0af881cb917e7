/*
 * Dagger module that binds FreeCacheDataSource to DefaultFreeCacheDataSource. The unscoped
 * provider method builds a new instance around the injected DAO each time it is called.
 */
package com.lorvarix.library.data.cache.free.di

import com.lorvarix.library.data.cache.free.DefaultFreeCacheDataSource
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject
import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import dagger.Module
import dagger.Provides

@Module
class FreeCacheDataSourceModule {

    @Provides
    fun provideFreeCacheDataSource(dao: FreeCacheDataAccessObject) : FreeCacheDataSource =
            DefaultFreeCacheDataSource(dao)
}
