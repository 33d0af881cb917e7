/*
 * Dagger module that binds the GetExploreDetailComicsPaging interface to a
 * DefaultGetExploreDetailComicsPaging built around the graph's ExploreDetailRepository.
 */
package com.lorvarix.library.domain.explore.detail.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailComicsPaging
import com.lorvarix.library.domain.explore.detail.GetExploreDetailComicsPaging
import dagger.Module
import dagger.Provides

@Module
class GetExploreDetailComicsPagingModule {

    /**
     * There is no scope annotation, so each request builds a new
     * DefaultGetExploreDetailComicsPaging.
     */
    @Provides
    fun provideGetExploreDetailComicsPaging(
        repository: ExploreDetailRepository
    ): GetExploreDetailComicsPaging = DefaultGetExploreDetailComicsPaging(repository)

}
