/*
 * Supplies the bookmark-settings DAO: get takes the database from its provider, casts it to
 * RoomDataBase and reads its comicEpisodeBookmarkSettingsDao property. create is a static shortcut
 * for the constructor. The result has the type that the bookmark data-source factory casts its
 * settings provider to.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.di

import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

class ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkSettingsCacheDataAccessObjectFactory(private val module: ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
    override fun get(): Any {
        val dataBase = dataBaseProvider.get() as RoomDataBase
        val dao: ComicEpisodeBookmarkSettingsCacheDataAccessObject = dataBase.comicEpisodeBookmarkSettingsDao
        // Dagger's check throws NullPointerException when the property yields null, so the failure
        // shows up while resolving rather than later inside the data source.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

    companion object {
        @JvmStatic
        fun create(module: ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkSettingsCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
