package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePreferenceState
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

internal class GetComicEpisodePreferenceStateModule_ProvideGetComicEpisodePreferenceStateFactory(private val module: GetComicEpisodePreferenceStateModule, private val repositoryProvider: a_2<ComicEpisodeRepository>) : b<DefaultGetComicEpisodePreferenceState> {
    /**
     * Builds a new DefaultGetComicEpisodePreferenceState on every call, requesting the repository
     * from repositoryProvider at that moment rather than at construction.
     */
    override fun get(): DefaultGetComicEpisodePreferenceState {
        return DefaultGetComicEpisodePreferenceState(repositoryProvider.get())
    }
}
