/*
 * Produces DefaultSetRecentsChanged objects on demand, each built on a RecentsRepository pulled
 * from the injected Provider.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultSetRecentsChanged
import dagger.internal.Factory
import javax.inject.Provider

internal class SetRecentsChangedModule_ProvideSetRecentsChangedFactory(
    private val module: SetRecentsChangedModule,
    private val repositoryProvider: Provider<RecentsRepository>
) : Factory<DefaultSetRecentsChanged> {

    /**
     * A new use case is created per call, and the repository is requested from the provider only
     * then.
     */
    override fun get() = DefaultSetRecentsChanged(repositoryProvider.get())

}
