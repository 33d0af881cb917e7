/*
 * Hands out the main episode DAO, read from the comicEpisodeDao property of the RoomDataBase its
 * provider supplies. create is a static constructor shortcut. The episode data-source factory
 * expects this type from its second provider, right after the permission one.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodeCacheDataAccessObjectModule_ProvideComicEpisodeCacheDataAccessObjectFactory(private val module: ComicEpisodeCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
    override fun get(): Any {
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodeCacheDataAccessObject = dataBase.comicEpisodeDao
        // A null property value makes Dagger's check throw NullPointerException here.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodeCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = ComicEpisodeCacheDataAccessObjectModule_ProvideComicEpisodeCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
