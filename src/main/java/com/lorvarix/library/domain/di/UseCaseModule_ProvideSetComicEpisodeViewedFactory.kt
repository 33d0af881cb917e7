/*
 * Builds a new DefaultSetComicEpisodeViewed on each get() call from two providers: the
 * ComicEpisodeRepository and the HomeRepository.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeViewed
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodeViewedFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>
    private lateinit var homeRepositoryProvider: Provider<*>

    override fun get(): Any {
        // The arguments are evaluated in written order, so repositoryProvider is queried before
        // homeRepositoryProvider; if the first cast throws, the second provider is never called.
        return DefaultSetComicEpisodeViewed(
                repository = repositoryProvider.get() as ComicEpisodeRepository,
                homeRepository = homeRepositoryProvider.get() as HomeRepository
        )
    }
}
