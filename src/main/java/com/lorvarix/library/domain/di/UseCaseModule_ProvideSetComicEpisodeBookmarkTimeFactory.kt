/*
 * Each get() call yields a new DefaultSetComicEpisodeBookmarkTime wired to the
 * ComicEpisodeBookmarkRepository from repositoryProvider; nothing is cached, and a provider value
 * of another type fails the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultSetComicEpisodeBookmarkTime
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodeBookmarkTimeFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicEpisodeBookmarkTime(
                repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        )
    }
}
