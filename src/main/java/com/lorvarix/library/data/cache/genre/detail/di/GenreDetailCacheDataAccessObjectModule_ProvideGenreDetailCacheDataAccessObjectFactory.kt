package com.lorvarix.library.data.cache.genre.detail.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import dagger.internal.Provider as c_2

/**
 * Each get resolves the database, then asks the module for the DAO. Both fields must be set before
 * get.
 */
class GenreDetailCacheDataAccessObjectModule_ProvideGenreDetailCacheDataAccessObjectFactory(private val module: GenreDetailCacheDataAccessObjectModule, private val dataBaseProvider: c_2<RoomDataBase>) : c_2<GenreDetailCacheDataAccessObject> {
    override fun get(): GenreDetailCacheDataAccessObject {
        val dao = module.provideGenreDetailCacheDataAccessObject(dataBaseProvider.get())
        u_2.checkNotNullFromProvides(dao)
        return dao
    }

    companion object {
        @JvmStatic
        fun create(module: GenreDetailCacheDataAccessObjectModule, dataBaseProvider: c_2<RoomDataBase>) = GenreDetailCacheDataAccessObjectModule_ProvideGenreDetailCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
