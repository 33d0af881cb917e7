/*
 * Supplies DefaultGetComicEpisodesPreferenceState to Dagger, constructing it with a
 * ComicEpisodesRepository obtained from the injected provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesPreferenceState
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodesPreferenceStateModule_ProvideGetComicEpisodesPreferenceStateFactory(
  private val module: GetComicEpisodesPreferenceStateModule,
  private val repositoryProvider: Provider<ComicEpisodesRepository>,
) : Factory<DefaultGetComicEpisodesPreferenceState> {
  /**
   * Every call builds a new use case; whether callers end up sharing one repository is decided by
   * the provider, not here.
   */
  override fun get(): DefaultGetComicEpisodesPreferenceState =
      DefaultGetComicEpisodesPreferenceState(repositoryProvider.get())
}
