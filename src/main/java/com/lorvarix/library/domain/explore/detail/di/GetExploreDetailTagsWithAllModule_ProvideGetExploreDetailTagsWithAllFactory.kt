package com.lorvarix.library.domain.explore.detail.di

import am.b
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import ym.a_2

class GetExploreDetailTagsWithAllModule_ProvideGetExploreDetailTagsWithAllFactory(
    private val module: GetExploreDetailTagsWithAllModule,
    private val repositoryProvider: a_2
) : b {
    override fun get(): Any {
        // The cast throws ClassCastException if the provider yields anything other than an
        // ExploreDetailRepository.
        val repository = repositoryProvider.get() as ExploreDetailRepository
        
        return module.provideGetExploreDetailTagsWithAll(repository)
    }
}
