/*
 * Builds a fresh DefaultSetComicEpisodeBookmarkSettings on every get() call, backed by the
 * ComicEpisodeBookmarkRepository from repositoryProvider; the unchecked provider result must be
 * that type or ClassCastException is thrown.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkSettings
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodeBookmarkSettingsFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicEpisodeBookmarkSettings(
                repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        )
    }
}
