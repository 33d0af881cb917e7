/*
 * Supplies DefaultRemoveComicEpisodePick to Dagger, wrapping a ComicEpisodePickRepository taken
 * from the injected provider.
 */
package com.lorvarix.library.domain.comic.episode.pick.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.domain.comic.episode.pick.DefaultRemoveComicEpisodePick
import dagger.internal.Factory
import javax.inject.Provider

class RemoveComicEpisodePickModule_ProvideRemovePickBannerFactory(
  private val module: RemoveComicEpisodePickModule,
  private val repositoryProvider: Provider<ComicEpisodePickRepository>,
) : Factory<DefaultRemoveComicEpisodePick> {
  /**
   * Each call yields a new instance built around whatever repositoryProvider.get() returns at that
   * moment.
   */
  override fun get(): DefaultRemoveComicEpisodePick = DefaultRemoveComicEpisodePick(
      repositoryProvider.get())
}
