package com.lorvarix.library.data.cache.comic.episodes.di

import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodesPreferenceCacheDataAccessObjectModule_ProvideComicEpisodesPreferenceCacheDataAccessObjectFactory : InjectProvider {

    private lateinit var dataBaseProvider: InjectProvider

    private lateinit var module: ComicEpisodesPreferenceCacheDataAccessObjectModule

    /**
     * Asks the database for the DAO on every call; this factory keeps no instance.
     */
    override fun get(): Any {
        // The wired provider must return a RoomDataBase, or the cast throws ClassCastException.
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodesPreferenceCacheDataAccessObject =
            dataBase.comicEpisodesPreferenceDao
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
