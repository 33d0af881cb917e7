/*
 * Dagger factory for the free cache data source. Each get fetches a DAO from its provider and
 * passes it to the module. Unlike the DAO factory, no null check wraps the result.
 */
package com.lorvarix.library.data.cache.free.di

import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject
import com.lorvarix.library.data.cache.free.FreeCacheDataSource
import dagger.internal.Factory
import javax.inject.Provider

public class FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(
        private var daoProvider: Provider<FreeCacheDataAccessObject>,
        private var module: FreeCacheDataSourceModule,
    ) : Factory<FreeCacheDataSource> {

        public override fun `get`(): FreeCacheDataSource =
                module.provideFreeCacheDataSource(daoProvider.`get`())
    }
