/*
 * Supplies the episode artist DAO: get takes the database from its provider, casts it to
 * RoomDataBase and returns its comicEpisodeArtistDao property. create is a static shortcut for the
 * constructor. The episode data-source factory casts its third provider to this DAO type.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodeArtistCacheDataAccessObjectModule_ProvideComicEpisodeArtistCacheDataAccessObjectFactory(private val module: ComicEpisodeArtistCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
  override fun get(): Any {
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: ComicEpisodeArtistCacheDataAccessObject = dataBase.comicEpisodeArtistDao
    // Dagger's check throws NullPointerException on a null property value.
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodeArtistCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = ComicEpisodeArtistCacheDataAccessObjectModule_ProvideComicEpisodeArtistCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
