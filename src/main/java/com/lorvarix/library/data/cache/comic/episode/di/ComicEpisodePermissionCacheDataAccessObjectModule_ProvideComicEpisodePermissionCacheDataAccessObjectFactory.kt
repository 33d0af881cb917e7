package com.lorvarix.library.data.cache.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

/**
 * Gets the permission DAO from the Room database on each get(). Callers receive it typed as Any.
 */
class ComicEpisodePermissionCacheDataAccessObjectModule_ProvideComicEpisodePermissionCacheDataAccessObjectFactory :
        InjectProvider {
    private lateinit var module: ComicEpisodePermissionCacheDataAccessObjectModule
    /**
     * Must be set before get(). It must yield a RoomDataBase, or the cast throws
     * ClassCastException.
     */
    private lateinit var dataBaseProvider: InjectProvider
    override fun get(): Any {
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodePermissionCacheDataAccessObject = dataBase.comicEpisodePermissionDao
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
