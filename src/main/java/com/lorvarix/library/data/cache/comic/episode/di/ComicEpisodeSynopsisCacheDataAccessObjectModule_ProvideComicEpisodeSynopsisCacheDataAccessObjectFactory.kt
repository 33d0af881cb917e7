/*
 * Supplies the synopsis cache DAO to dependency injection: each get() asks the injected provider
 * for a RoomDataBase and returns its comicEpisodeSynopsisDao, failing fast if that is null.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import javax.inject.Provider

class ComicEpisodeSynopsisCacheDataAccessObjectModule_ProvideComicEpisodeSynopsisCacheDataAccessObjectFactory(
    private var module: ComicEpisodeSynopsisCacheDataAccessObjectModule,
    private var dataBaseProvider: Provider<RoomDataBase>
) : Provider<ComicEpisodeSynopsisCacheDataAccessObject> {

    override fun get(): ComicEpisodeSynopsisCacheDataAccessObject {
        // The database is fetched on every call, so the DAO belongs to whichever instance the
        // provider returns at that moment.
        val base = dataBaseProvider.get()
        val obj = base.comicEpisodeSynopsisDao
        // Rejects a null DAO coming back from the database
        Preconditions.checkNotNullFromProvides(obj)
        return obj
    }
}
