/*
 * Each get() call creates a fresh GetDeviceUseCase around the DeviceRepository that
 * repositoryProvider returns, exposing it to callers only as Object.
 */
package com.lorvarix.library.domain.device;

import com.lorvarix.library.data.device.DeviceRepository;

import javax.inject.Provider;

public final class GetDeviceUseCase_Factory implements Provider<Object> {
    private final Provider<DeviceRepository> repositoryProvider;

    public GetDeviceUseCase_Factory(Provider<DeviceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new GetDeviceUseCase(repositoryProvider.get());
    }
}
