package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.home.HomeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodeViewed
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

internal class SetComicEpisodeViewedModule_ProvideSetComicEpisodeViewedFactory(private val module: SetComicEpisodeViewedModule, private val repositoryProvider: a_2<ComicEpisodeRepository>, homeRepositoryProvider: b<HomeRepository>) : b<DefaultSetComicEpisodeViewed> {
    private val homeRepositoryProvider: a_2<HomeRepository> = homeRepositoryProvider

    /**
     * Builds a new DefaultSetComicEpisodeViewed on every call; the argument order must match its
     * constructor, with the episode repository first and the home repository second.
     */
    override fun get(): DefaultSetComicEpisodeViewed {
        return DefaultSetComicEpisodeViewed(repositoryProvider.get(), homeRepositoryProvider.get())
    }
}
