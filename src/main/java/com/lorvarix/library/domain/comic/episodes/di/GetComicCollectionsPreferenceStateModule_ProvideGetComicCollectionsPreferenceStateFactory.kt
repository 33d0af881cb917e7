package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicCollectionsPreferenceState
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Builds DefaultGetComicCollectionsPreferenceState from the ComicEpisodesRepository that
 * repositoryProvider returns.
 */
class GetComicCollectionsPreferenceStateModule_ProvideGetComicCollectionsPreferenceStateFactory(
  private val module: GetComicCollectionsPreferenceStateModule,
  private val repositoryProvider: a_2<ComicEpisodesRepository>,
) : b<DefaultGetComicCollectionsPreferenceState> {
  /**
   * Each call creates a new instance and asks repositoryProvider again; nothing is cached.
   */
  override fun get(): DefaultGetComicCollectionsPreferenceState =
      DefaultGetComicCollectionsPreferenceState(repositoryProvider.get())
}
