/*
 * Resolves the episode preference DAO by casting its provider's result to RoomDataBase and
 * returning its comicEpisodePreferenceDao property. create is a static wrapper for the
 * constructor. The episode data-source factory takes this type from its seventh provider, just
 * before the preference sink.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodePreferenceCacheDataAccessObjectModule_ProvideComicEpisodePreferenceCacheDataAccessObjectFactory(private val module: ComicEpisodePreferenceCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
  override fun get(): Any {
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: ComicEpisodePreferenceCacheDataAccessObject = dataBase.comicEpisodePreferenceDao
    // A null DAO makes Dagger's check throw NullPointerException.
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodePreferenceCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = ComicEpisodePreferenceCacheDataAccessObjectModule_ProvideComicEpisodePreferenceCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
