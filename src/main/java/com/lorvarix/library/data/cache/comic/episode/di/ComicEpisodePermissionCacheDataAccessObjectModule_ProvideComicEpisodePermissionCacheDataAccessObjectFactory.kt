/*
 * Supplies the episode permission DAO from the comicEpisodePermissionDao property of the
 * RoomDataBase its provider yields. create is a static constructor shortcut. The episode
 * data-source factory resolves this type first among its eight providers.
 */
package com.lorvarix.library.data.cache.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodePermissionCacheDataAccessObjectModule_ProvideComicEpisodePermissionCacheDataAccessObjectFactory(private val module: ComicEpisodePermissionCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
    override fun get(): Any {
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodePermissionCacheDataAccessObject = dataBase.comicEpisodePermissionDao
        // Dagger's check fails with NullPointerException when the property returns null, so the
        // error appears while resolving rather than later.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodePermissionCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = ComicEpisodePermissionCacheDataAccessObjectModule_ProvideComicEpisodePermissionCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
