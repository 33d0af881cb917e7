package com.lorvarix.library.domain.service.status;

import com.lorvarix.library.data.service.status.ServiceStatusRepository;

import di.InjectProvider;

public final class DefaultGetServiceStatus_Factory implements InjectProvider<Object> {
    private InjectProvider<ServiceStatusRepository> repositoryProvider;

    /**
     * Every call builds a new service status object from a freshly fetched repository.
     */
    @Override
    public final Object get() {
        return new DefaultGetServiceStatus(repositoryProvider.get());
    }
}
