package com.lorvarix.library.domain.comic.collections.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultVisibleCollectionsForInvisible
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class VisibleCollectionsForInvisibleModule_ProvideVisibleCollectionsForInvisibleFactory(
    private val module: VisibleCollectionsForInvisibleModule,
    private val repositoryProvider: a_2<*>
) : b<Any> {

    override fun get(): Any {
        // Throws if the provider returns null or an object that is not a CollectionsRepository.
        val repository = repositoryProvider.get() as CollectionsRepository
        return DefaultVisibleCollectionsForInvisible(repository)
    }
}
