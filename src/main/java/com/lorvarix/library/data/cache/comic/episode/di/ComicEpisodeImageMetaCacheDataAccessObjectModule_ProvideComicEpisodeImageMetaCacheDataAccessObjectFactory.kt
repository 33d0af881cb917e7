/*
 * Resolves the episode image-meta DAO: get casts its provider's result to RoomDataBase, reads
 * comicEpisodeImageMetaDao and returns it after a null check. create wraps the constructor. This
 * is the type the episode data-source factory takes from its fourth provider.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodeImageMetaCacheDataAccessObjectModule_ProvideComicEpisodeImageMetaCacheDataAccessObjectFactory(private val module: ComicEpisodeImageMetaCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
  override fun get(): Any {
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: ComicEpisodeImageMetaCacheDataAccessObject = dataBase.comicEpisodeImageMetaDao
    // A null value from the property raises NullPointerException during resolution.
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodeImageMetaCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = ComicEpisodeImageMetaCacheDataAccessObjectModule_ProvideComicEpisodeImageMetaCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
