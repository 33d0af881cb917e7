/*
 * Creates a DefaultGetServiceStatus on each get() call, passing the ServiceStatusRepository
 * obtained from repositoryProvider, and returns it typed as Object.
 */
package com.lorvarix.library.domain.service.status;

import com.lorvarix.library.data.service.status.ServiceStatusRepository;

import javax.inject.Provider;

public final class DefaultGetServiceStatus_Factory implements Provider<Object> {
    private Provider<ServiceStatusRepository> repositoryProvider;

    @Override
    public final Object get() {
        return new DefaultGetServiceStatus(repositoryProvider.get());
    }
}
