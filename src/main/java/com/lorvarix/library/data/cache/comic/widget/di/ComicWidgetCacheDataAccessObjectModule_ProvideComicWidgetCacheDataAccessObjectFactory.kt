/*
 * Supplies the comic-widget DAO on demand. Each get() takes the database from the wrapped
 * provider, casts it to RoomDataBase and passes it to the module's provide method.
 */
package com.lorvarix.library.data.cache.comic.widget.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider

class ComicWidgetCacheDataAccessObjectModule_ProvideComicWidgetCacheDataAccessObjectFactory(private val module: ComicWidgetCacheDataAccessObjectModule, private val dataBaseProvider:
    Provider<*>) : Provider<Any> {
    override fun get(): Any {
        // The provider is untyped, so if it yields anything other than a RoomDataBase this cast
        // throws ClassCastException.
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val localBase = module.provideComicWidgetCacheDataAccessObject(dataBase)
        return localBase
    }
}
