package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.domain.comic.episode.pick.DefaultRemoveComicEpisodePick
import javax.inject.Provider as InjectProvider

class UseCaseModule_ProvideRemovePickBannerFactory
    : InjectProvider<Any> {
    private lateinit var repositoryProvider: InjectProvider<*>

    // No instance is cached here: every get() constructs a new DefaultRemoveComicEpisodePick
    // around the provided repository.
    override fun get(): Any {
        return DefaultRemoveComicEpisodePick(
                repository = repositoryProvider.get() as ComicEpisodePickRepository
        )
    }
}
