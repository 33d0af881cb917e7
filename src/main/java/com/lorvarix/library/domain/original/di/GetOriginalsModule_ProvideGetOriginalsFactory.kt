/*
 * Builds a new DefaultGetOriginals on every get() call, using an OriginalRepository pulled from
 * the injected provider.
 */
package com.lorvarix.library.domain.original.di

import com.lorvarix.library.data.original.OriginalRepository
import com.lorvarix.library.domain.original.DefaultGetOriginals
import dagger.internal.Factory
import javax.inject.Provider

class GetOriginalsModule_ProvideGetOriginalsFactory(
        private val module: GetOriginalsModule,
        repositoryProvider: Factory<OriginalRepository>
) : Factory<DefaultGetOriginals> {

    /**
     * This field is widened from Factory to its supertype Provider, since get() only needs
     * Provider.get().
     */
    private val repositoryProvider: Provider<OriginalRepository> = repositoryProvider

    override fun get(): DefaultGetOriginals =
            DefaultGetOriginals(repositoryProvider.get())

}
