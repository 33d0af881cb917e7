/*
 * Builds a new DefaultRemoveCollectionsForNovel on every get() call, taking its
 * CollectionsRepository from repositoryProvider; the cast throws ClassCastException if that
 * provider yields any other type.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultRemoveCollectionsForNovel
import javax.inject.Provider

class UseCaseModule_ProvideRemoveCollectionsForNovelFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultRemoveCollectionsForNovel(
                repository = repositoryProvider.get() as CollectionsRepository
        )
    }
}
