/*
 * Builds a new DefaultSetCollectionsChanged on each get() call from the CollectionsRepository in
 * repositoryProvider; no instance is reused, and a wrongly typed provider result throws
 * ClassCastException.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsChanged
import javax.inject.Provider

class UseCaseModule_ProvideSetCollectionsChangedFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetCollectionsChanged(
                repository = repositoryProvider.get() as CollectionsRepository
        )
    }
}
