/*
 * Supplies the behavior remote data source by taking an API object from the injected provider and
 * wrapping it in a new DefaultBehaviorRemoteDataSource. The provider is only read inside get(),
 * not at construction.
 */
package com.lorvarix.library.data.remote.behavior.di;

import com.lorvarix.library.data.remote.behavior.BehaviorRemoteApi;
import com.lorvarix.library.data.remote.behavior.DefaultBehaviorRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory
        implements Factory {
    private final BehaviorRemoteDataSourceModule module;

    private final Provider<BehaviorRemoteApi> apiProvider;

    public BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory(
            BehaviorRemoteDataSourceModule module, Provider<BehaviorRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Every call fetches the API again and builds a fresh data source, which reaches callers as a
     * raw Object they must cast.
     */
    @Override
    public final Object get() {
        BehaviorRemoteApi api = apiProvider.get();
        return new DefaultBehaviorRemoteDataSource(api);
    }
}
