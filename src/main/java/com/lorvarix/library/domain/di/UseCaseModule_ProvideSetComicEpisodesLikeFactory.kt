/*
 * Creates a separate DefaultSetComicEpisodesLike on every get() call from the
 * ComicEpisodesRepository in repositoryProvider; nothing is cached, and a provider value of
 * another type fails the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesLike
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodesLikeFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicEpisodesLike(
                repository = repositoryProvider.get() as ComicEpisodesRepository
        )
    }
}
