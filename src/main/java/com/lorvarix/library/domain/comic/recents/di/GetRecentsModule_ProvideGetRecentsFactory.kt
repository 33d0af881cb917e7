/*
 * Produces DefaultGetRecents objects, each built on a RecentsRepository pulled from the injected
 * Provider.
 */
package com.lorvarix.library.domain.comic.recents.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultGetRecents
import dagger.internal.Factory
import javax.inject.Provider

internal class GetRecentsModule_ProvideGetRecentsFactory(
    private val module: GetRecentsModule,
    private val repositoryProvider: Provider<RecentsRepository>
) : Factory<DefaultGetRecents> {

    /**
     * Constructs a new instance per call and fetches the repository lazily at that point.
     */
    override fun get() = DefaultGetRecents(repositoryProvider.get())

}
