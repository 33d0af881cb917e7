/*
 * Supplies GetExploreDetailComics: get() asks repositoryProvider for an ExploreDetailRepository
 * and returns a new DefaultGetExploreDetailComics built from it.
 */
package com.lorvarix.library.domain.explore.detail.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailComics
import com.lorvarix.library.domain.explore.detail.GetExploreDetailComics
import dagger.internal.Factory
import javax.inject.Provider

class GetExploreDetailComicsModule_ProvideGetExploreDetailComicsFactory(
  private val module: GetExploreDetailComicsModule,
  private val repositoryProvider: Provider<ExploreDetailRepository>
) : Factory<GetExploreDetailComics> {
  override fun get(): GetExploreDetailComics {
    val repository = repositoryProvider.get()

    // The same ExploreDetailRepository type also feeds the preference and tags factories in this
    // package, and each get() here creates another use-case object.
    return DefaultGetExploreDetailComics(repository)
  }
}
