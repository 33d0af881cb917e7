/*
 * Produces a new DefaultVisibleCollectionsForInvisible for each get(), resolving the provider only
 * then and casting its result to CollectionsRepository.
 */
package com.lorvarix.library.domain.comic.collections.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultVisibleCollectionsForInvisible
import dagger.internal.Factory
import javax.inject.Provider

class VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory(
    private val module: VisibleCollectionsForInvisibleModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    override fun get(): Any {
        // Throws ClassCastException if the provider supplies any other type.
        val repository = repositoryProvider.get() as CollectionsRepository
        return DefaultVisibleCollectionsForInvisible(repository)
    }
}
