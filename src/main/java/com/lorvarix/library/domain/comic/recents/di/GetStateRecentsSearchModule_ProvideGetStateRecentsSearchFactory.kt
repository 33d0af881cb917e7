/*
 * Produces DefaultGetStateRecentsSearch objects, each built around a RecentsRepository pulled from
 * the injected Provider.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultGetStateRecentsSearch
import dagger.internal.Factory
import javax.inject.Provider

internal class GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory(
    private val module: GetStateRecentsSearchModule,
    private val repositoryProvider: Provider<RecentsRepository>
) : Factory<DefaultGetStateRecentsSearch> {

    /**
     * Constructs a new use case per call, requesting the repository from the provider only when
     * get runs.
     */
    override fun get() = DefaultGetStateRecentsSearch(repositoryProvider.get())

}
