/*
 * Returns a new DefaultSetComicEpisodesPreference on each get() call, backed by the
 * ComicEpisodesRepository from repositoryProvider; the cast throws ClassCastException if the
 * provider yields another type.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesPreference
import javax.inject.Provider

class UseCaseModule_ProvideSetComicEpisodesPreferenceFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicEpisodesPreference(
                repository = repositoryProvider.get() as ComicEpisodesRepository
        )
    }
}
