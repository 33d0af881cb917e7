/*
 * Returns a separate DefaultSetCollectionsPreference for every get() call, using the
 * CollectionsRepository from repositoryProvider; the cast throws ClassCastException when the
 * provider yields another type.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultSetCollectionsPreference
import javax.inject.Provider

class UseCaseModule_ProvideSetCollectionsPreferenceFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultSetCollectionsPreference(
                repository = repositoryProvider.get() as CollectionsRepository
        )
    }
}
