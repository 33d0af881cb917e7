/*
 * Dagger factory for the free DAO. Each get pulls a RoomDataBase from its provider, asks the
 * module for the DAO, and throws if the module returns null. Nothing is cached here, so every get
 * repeats both calls.
 */
package com.lorvarix.library.data.cache.free.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class FreeCacheDataAccessObjectModule_ProvideFreeCacheDataAccessObjectFactory(
        private var dataBaseProvider: Provider<RoomDataBase>,
        private var module: FreeCacheDataAccessObjectModule,
    ) : Factory<FreeCacheDataAccessObject> {

        public override fun `get`(): FreeCacheDataAccessObject =
                Preconditions.checkNotNullFromProvides(
                    module.provideFreeCacheDataAccessObject(dataBaseProvider.`get`())
                )
    }
