/*
 * Supplies GetExploreDetailTags: the constructor takes a Dagger Factory for
 * ExploreDetailRepository and stores it as a Provider, and get() wraps what that provider yields
 * in a new DefaultGetExploreDetailTags.
 */
package com.lorvarix.library.domain.explore.detail.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailTags
import com.lorvarix.library.domain.explore.detail.GetExploreDetailTags
import dagger.internal.Factory
import javax.inject.Provider

class GetExploreDetailTagsModule_ProvideGetExploreDetailTagsFactory(
  private val module: GetExploreDetailTagsModule,
  repositoryProvider: Factory<ExploreDetailRepository>
) : Factory<GetExploreDetailTags> {
  /**
   * The assignment works because dagger.internal.Factory is a subtype of javax.inject.Provider.
   */
  private val repositoryProvider: Provider<ExploreDetailRepository> = repositoryProvider

  override fun get(): GetExploreDetailTags {
    val repository = repositoryProvider.get()

    return DefaultGetExploreDetailTags(repository)
  }
}
