/*
 * Builds a new DefaultGetServiceStatus on each get() call from the ServiceStatusRepository that
 * the wrapped provider returns.
 */
package com.lorvarix.library.domain.service.status.di

import com.lorvarix.library.data.service.status.ServiceStatusRepository
import com.lorvarix.library.domain.service.status.DefaultGetServiceStatus
import dagger.internal.Factory
import javax.inject.Provider

class GetServiceStatusModule_ProvideGetServiceStatusFactory(private val module: GetServiceStatusModule, repositoryProvider: Factory<*>) : Factory<Any> {
    /**
     * Dagger's Factory extends Provider, so the constructor's Factory argument can be stored here
     * under the wider type.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        return DefaultGetServiceStatus(repositoryProvider.get() as ServiceStatusRepository)
    }
}
