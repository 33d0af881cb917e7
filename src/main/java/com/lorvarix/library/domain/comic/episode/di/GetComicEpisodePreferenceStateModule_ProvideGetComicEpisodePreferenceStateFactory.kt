/*
 * Builds DefaultGetComicEpisodePreferenceState for Dagger. It feeds the use case a
 * ComicEpisodeRepository obtained from the injected provider whenever an instance is requested.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePreferenceState
import dagger.internal.Factory
import javax.inject.Provider

internal class GetComicEpisodePreferenceStateModule_ProvideGetComicEpisodePreferenceStateFactory(private val module: GetComicEpisodePreferenceStateModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultGetComicEpisodePreferenceState> {
    /**
     * Returns a fresh instance on every call. Whether repositories repeat across calls depends on
     * the provider's scope.
     */
    override fun get(): DefaultGetComicEpisodePreferenceState {
        return DefaultGetComicEpisodePreferenceState(repositoryProvider.get())
    }
}
