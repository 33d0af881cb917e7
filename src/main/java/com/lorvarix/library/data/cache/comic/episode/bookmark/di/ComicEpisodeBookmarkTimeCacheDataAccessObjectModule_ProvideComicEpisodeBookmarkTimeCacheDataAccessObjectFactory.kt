package com.lorvarix.library.data.cache.comic.episode.bookmark.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

/**
 * Fetches the bookmark time DAO from the Room database on every get().
 */
class ComicEpisodeBookmarkTimeCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkTimeCacheDataAccessObjectFactory :
  InjectProvider {
  private lateinit var module: ComicEpisodeBookmarkTimeCacheDataAccessObjectModule
  /**
   * Must be set before get(). It must yield a RoomDataBase, or the cast throws.
   */
  private lateinit var dataBaseProvider: InjectProvider
  /**
   * Returns the DAO typed as Any, so callers cast it back.
   */
  override fun get(): Any {
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: ComicEpisodeBookmarkTimeCacheDataAccessObject = dataBase.comicEpisodeBookmarkTimeDao
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }
}
