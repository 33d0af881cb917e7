/*
 * Produces DefaultGetStateRecentsChanged objects on demand, each wrapping a RecentsRepository
 * obtained from the injected Provider.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultGetStateRecentsChanged
import dagger.internal.Factory
import javax.inject.Provider

internal class GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory(
    private val module: GetStateRecentsChangedModule,
    private val repositoryProvider: Provider<RecentsRepository>
) : Factory<DefaultGetStateRecentsChanged> {

    /**
     * Each call creates a new instance and asks the provider for the repository at that moment,
     * not at construction.
     */
    override fun get() = DefaultGetStateRecentsChanged(repositoryProvider.get())

}
