/*
 * Resolves the bookmark-time DAO: get fetches the database from its provider, casts it to
 * RoomDataBase and returns its comicEpisodeBookmarkTimeDao property after a null check. create is
 * a static constructor shortcut. The bookmark data-source factory casts its time provider to this
 * DAO type.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodeBookmarkTimeCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkTimeCacheDataAccessObjectFactory(private val module: ComicEpisodeBookmarkTimeCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
  override fun get(): Any {
    // A provider that yields anything other than RoomDataBase makes this cast throw
    // ClassCastException.
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: ComicEpisodeBookmarkTimeCacheDataAccessObject = dataBase.comicEpisodeBookmarkTimeDao
    // A null property value fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodeBookmarkTimeCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = ComicEpisodeBookmarkTimeCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkTimeCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
