package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesLike
import javax.inject.Provider as InjectProvider

class UseCaseModule_ProvideSetComicEpisodesLikeFactory
    : InjectProvider<Any> {
    private lateinit var repositoryProvider: InjectProvider<*>

    // The provider must yield a ComicEpisodesRepository; each get() builds a new
    // DefaultSetComicEpisodesLike.
    override fun get(): Any {
        return DefaultSetComicEpisodesLike(
                repository = repositoryProvider.get() as ComicEpisodesRepository
        )
    }
}
