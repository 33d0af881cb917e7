package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesPreference
import javax.inject.Provider as InjectProvider

class UseCaseModule_ProvideSetComicEpisodesPreferenceFactory
    : InjectProvider<Any> {
    private lateinit var repositoryProvider: InjectProvider<*>

    // repositoryProvider must be initialised first, or lateinit access throws before the use case
    // is built.
    override fun get(): Any {
        return DefaultSetComicEpisodesPreference(
                repository = repositoryProvider.get() as ComicEpisodesRepository
        )
    }
}
