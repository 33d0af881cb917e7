/*
 * Builds DefaultSetComicEpisodePreference for Dagger. It hands the use case a
 * ComicEpisodeRepository taken from the injected provider when requested.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultSetComicEpisodePreference
import dagger.internal.Factory
import javax.inject.Provider

internal class SetComicEpisodePreferenceModule_ProvideSetComicEpisodePreferenceFactory(private val module: SetComicEpisodePreferenceModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultSetComicEpisodePreference> {
    /**
     * Makes a fresh use case per call. The repository is fetched each time, so any sharing comes
     * from the provider's scope.
     */
    override fun get(): DefaultSetComicEpisodePreference {
        return DefaultSetComicEpisodePreference(repositoryProvider.get())
    }
}
