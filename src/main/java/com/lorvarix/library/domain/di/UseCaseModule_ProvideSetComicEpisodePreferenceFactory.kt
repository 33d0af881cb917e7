package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodePreference
import javax.inject.Provider as InjectProvider

class UseCaseModule_ProvideSetComicEpisodePreferenceFactory
    : InjectProvider<Any> {
    private lateinit var repositoryProvider: InjectProvider<*>

    // Each call yields a new instance; the provider must return a ComicEpisodeRepository or the
    // cast fails.
    override fun get(): Any {
        return DefaultSetComicEpisodePreference(
                repository = repositoryProvider.get() as ComicEpisodeRepository
        )
    }
}
