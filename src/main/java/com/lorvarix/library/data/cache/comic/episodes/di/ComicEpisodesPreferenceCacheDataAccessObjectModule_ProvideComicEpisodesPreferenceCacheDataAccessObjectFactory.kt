/*
 * Supplies the episodes preference DAO on demand. get() pulls the database from the injected
 * provider, casts it to RoomDataBase, reads its comicEpisodesPreferenceDao property and returns it
 * once it is known not to be null.
 */
package com.lorvarix.library.data.cache.comic.episodes.di

import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

internal class ComicEpisodesPreferenceCacheDataAccessObjectModule_ProvideComicEpisodesPreferenceCacheDataAccessObjectFactory(private val dataBaseProvider: InjectProvider, private val module: ComicEpisodesPreferenceCacheDataAccessObjectModule) : InjectProvider {

    override fun get(): Any {
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodesPreferenceCacheDataAccessObject =
            dataBase.comicEpisodesPreferenceDao
        // Throws instead of returning null, so any consumer of this provider can rely on a
        // non-null DAO.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    companion object {
        @JvmStatic
        fun create(dataBaseProvider: InjectProvider, module: ComicEpisodesPreferenceCacheDataAccessObjectModule) = ComicEpisodesPreferenceCacheDataAccessObjectModule_ProvideComicEpisodesPreferenceCacheDataAccessObjectFactory(dataBaseProvider, module)
    }
}
