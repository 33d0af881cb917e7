/*
 * Returns a fresh DefaultSetComicEpisodePreference on every get(), using the
 * ComicEpisodeRepository from repositoryProvider; no instance is reused, and a wrongly typed value
 * fails the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodePreference
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodePreferenceFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicEpisodePreference(
                repository = repositoryProvider.get() as ComicEpisodeRepository
        )
    }
}
