package com.lorvarix.library.domain.device;

import com.lorvarix.library.data.device.DeviceRepository;

import di.InjectProvider;

public final class GetDeviceUseCase_Factory implements InjectProvider<Object> {
    private InjectProvider<DeviceRepository> repositoryProvider;

    /**
     * Every call builds a new use case from a freshly fetched repository.
     */
    @Override
    public final Object get() {
        return new GetDeviceUseCase(repositoryProvider.get());
    }
}
