/*
 * Dagger module that binds the GetExploreDetailTagsWithAll interface to a
 * DefaultGetExploreDetailTagsWithAll built around the graph's ExploreDetailRepository.
 */
package com.lorvarix.library.domain.explore.detail.di

import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import com.lorvarix.library.domain.explore.detail.DefaultGetExploreDetailTagsWithAll
import com.lorvarix.library.domain.explore.detail.GetExploreDetailTagsWithAll
import dagger.Module
import dagger.Provides

@Module
class GetExploreDetailTagsWithAllModule {

    /**
     * There is no scope annotation, so each request builds a new
     * DefaultGetExploreDetailTagsWithAll.
     */
    @Provides
    fun provideGetExploreDetailTagsWithAll(
        repository: ExploreDetailRepository
    ): GetExploreDetailTagsWithAll = DefaultGetExploreDetailTagsWithAll(repository)

}
