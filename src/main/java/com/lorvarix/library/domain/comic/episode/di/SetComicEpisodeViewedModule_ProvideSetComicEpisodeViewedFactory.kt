/*
 * Builds DefaultSetComicEpisodeViewed for Dagger. It is the only factory here that combines two
 * data sources, passing both a ComicEpisodeRepository and a HomeRepository into the use case.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeViewed
import dagger.internal.Factory
import javax.inject.Provider

internal class SetComicEpisodeViewedModule_ProvideSetComicEpisodeViewedFactory(private val module: SetComicEpisodeViewedModule, private val repositoryProvider: Provider<ComicEpisodeRepository>, homeRepositoryProvider: Factory<HomeRepository>) : Factory<DefaultSetComicEpisodeViewed> {
    /**
     * Dagger's Factory extends Provider, so the HomeRepository factory argument is stored here as
     * a plain Provider.
     */
    private val homeRepositoryProvider: Provider<HomeRepository> = homeRepositoryProvider

    /**
     * Kotlin evaluates arguments left to right, so the episode repository is resolved before the
     * home repository on each call, and a new use case is built every time.
     */
    override fun get(): DefaultSetComicEpisodeViewed {
        return DefaultSetComicEpisodeViewed(repositoryProvider.get(), homeRepositoryProvider.get())
    }
}
