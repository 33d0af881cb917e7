/*
 * Creates a new DefaultSetComicCollectionsPreference on each get() call; its repository is a
 * ComicEpisodesRepository taken from repositoryProvider, and a provider value of another type
 * makes the cast throw.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicCollectionsPreference
import javax.inject.Provider

class UseCaseModule_ProvideSetComicCollectionsPreferenceFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetComicCollectionsPreference(
                repository = repositoryProvider.get() as ComicEpisodesRepository
        )
    }
}
