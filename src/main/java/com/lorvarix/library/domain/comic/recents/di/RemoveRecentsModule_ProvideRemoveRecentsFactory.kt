/*
 * Produces DefaultRemoveRecents objects, each wrapping a RecentsRepository supplied by the
 * injected Provider.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultRemoveRecents
import dagger.internal.Factory
import javax.inject.Provider

internal class RemoveRecentsModule_ProvideRemoveRecentsFactory(
    private val module: RemoveRecentsModule,
    private val repositoryProvider: Provider<RecentsRepository>
) : Factory<DefaultRemoveRecents> {

    /**
     * Builds a new instance on every call and asks the provider for the repository at that time.
     */
    override fun get() = DefaultRemoveRecents(repositoryProvider.get())

}
