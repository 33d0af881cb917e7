/*
 * Supplies GetExploreDetailTagsWithAll on each get() by pulling a repository from its provider and
 * passing it to the module's provide method.
 */
package com.lorvarix.library.domain.explore.detail.di

import dagger.internal.Factory
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import javax.inject.Provider

class GetExploreDetailTagsWithAllModule_ProvideGetExploreDetailTagsWithAllFactory(
    private val module: GetExploreDetailTagsWithAllModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        // The provider is untyped, so this cast enforces the type: any object other than an
        // ExploreDetailRepository throws ClassCastException here.
        val repository = repositoryProvider.get() as ExploreDetailRepository
        
        return module.provideGetExploreDetailTagsWithAll(repository)
    }
}
