/*
 * Supplies the library DAO by getting the Room database from its provider on each call and reading
 * that database's libraryDao.
 */
package com.lorvarix.library.data.cache.comic.library.di

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import javax.inject.Provider
import dagger.internal.Preconditions

class LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory(
    private val module: LibraryCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<RoomDataBase>
) : Provider<LibraryCacheDataAccessObject> {

    override fun get(): LibraryCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        val dao = dataBase.libraryDao
        // Fails with an exception if the database returns a null DAO, so callers never receive
        // null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
