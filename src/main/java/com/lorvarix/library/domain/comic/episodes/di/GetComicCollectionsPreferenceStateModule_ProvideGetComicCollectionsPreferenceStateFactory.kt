/*
 * Supplies DefaultGetComicCollectionsPreferenceState to Dagger, building it around a
 * ComicEpisodesRepository read from the stored provider.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicCollectionsPreferenceState
import dagger.internal.Factory
import javax.inject.Provider

class GetComicCollectionsPreferenceStateModule_ProvideGetComicCollectionsPreferenceStateFactory(
  private val module: GetComicCollectionsPreferenceStateModule,
  private val repositoryProvider: Provider<ComicEpisodesRepository>,
) : Factory<DefaultGetComicCollectionsPreferenceState> {
  /**
   * No caching happens here: every call constructs a new use case and queries the provider again,
   * so any reuse of the repository comes from the provider.
   */
  override fun get(): DefaultGetComicCollectionsPreferenceState =
      DefaultGetComicCollectionsPreferenceState(repositoryProvider.get())
}
