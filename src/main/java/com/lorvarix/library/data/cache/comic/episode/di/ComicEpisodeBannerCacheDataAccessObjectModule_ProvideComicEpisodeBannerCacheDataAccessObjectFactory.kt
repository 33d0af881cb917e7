/*
 * Resolves the episode banner DAO by reading comicEpisodeBannerDao from the RoomDataBase that its
 * provider yields. create is a static wrapper for the constructor. The result matches the type the
 * episode data-source factory expects from its fifth provider.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodeBannerCacheDataAccessObjectModule_ProvideComicEpisodeBannerCacheDataAccessObjectFactory(private val module: ComicEpisodeBannerCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
  override fun get(): Any {
    // Throws ClassCastException if the provider supplies anything other than RoomDataBase.
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: ComicEpisodeBannerCacheDataAccessObject = dataBase.comicEpisodeBannerDao
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodeBannerCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = ComicEpisodeBannerCacheDataAccessObjectModule_ProvideComicEpisodeBannerCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
