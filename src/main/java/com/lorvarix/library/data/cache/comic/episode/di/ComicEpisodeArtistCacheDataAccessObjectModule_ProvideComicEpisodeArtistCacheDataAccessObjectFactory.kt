package com.lorvarix.library.data.cache.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

/**
 * Gets the artist DAO from the Room database on each get(). Callers receive it typed as Any.
 */
class ComicEpisodeArtistCacheDataAccessObjectModule_ProvideComicEpisodeArtistCacheDataAccessObjectFactory :
    InjectProvider {
  private lateinit var module: ComicEpisodeArtistCacheDataAccessObjectModule
  /**
   * Must be set before get(). It must yield a RoomDataBase, or the cast throws.
   */
  private lateinit var dataBaseProvider: InjectProvider
  override fun get(): Any {
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: ComicEpisodeArtistCacheDataAccessObject = dataBase.comicEpisodeArtistDao
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }
}
