/*
 * Dagger provider for the DAO: each get asks the database provider for a RoomDataBase and passes
 * it to the module's provides method, while create only wraps the two arguments.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject
import dagger.internal.Provider

class GenreDetailCacheDataAccessObjectModule_ProvideGenreDetailCacheDataAccessObjectFactory(private val module: GenreDetailCacheDataAccessObjectModule, private val dataBaseProvider: Provider<RoomDataBase>) : Provider<GenreDetailCacheDataAccessObject> {
    override fun get(): GenreDetailCacheDataAccessObject {
        val dao = module.provideGenreDetailCacheDataAccessObject(dataBaseProvider.get())
        // Throws if the provides method returned null, instead of passing a null DAO on.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    companion object {
        @JvmStatic
        fun create(module: GenreDetailCacheDataAccessObjectModule, dataBaseProvider: Provider<RoomDataBase>) = GenreDetailCacheDataAccessObjectModule_ProvideGenreDetailCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
