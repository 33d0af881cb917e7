/*
 * Supplies DefaultGetComicEpisodesForSuggested to Dagger by passing a ComicEpisodesRepository from
 * the provider into its constructor.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodesForSuggested
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodesForSuggestedModule_ProvideGetComicEpisodesForSuggestedFactory(
  private val module: GetComicEpisodesForSuggestedModule,
  private val repositoryProvider: Provider<ComicEpisodesRepository>,
) : Factory<DefaultGetComicEpisodesForSuggested> {
  /**
   * A new use case is constructed per call; the repository instance comes from whatever the
   * provider returns then.
   */
  override fun get(): DefaultGetComicEpisodesForSuggested =
      DefaultGetComicEpisodesForSuggested(repositoryProvider.get())
}
