/*
 * Supplies the comic episode bookmark DAO by taking the Room database from its provider and asking
 * that database for the DAO on each get() call.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Factory
import javax.inject.Provider

class ComicEpisodeBookmarkCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkCacheDataAccessObjectFactory(
    private val module: ComicEpisodeBookmarkCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<RoomDataBase>
) : Factory<ComicEpisodeBookmarkCacheDataAccessObject> {

    override fun get(): ComicEpisodeBookmarkCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        // The DAO comes from this database instance, so it reads and writes whichever database the
        // provider yields.
        val dataAccessObject = dataBase.comicEpisodeBookmarkCacheDataAccessObject()
        // Rejects a null result from the provider
        Yb.b.k(dataAccessObject)
        return dataAccessObject
    }
}
