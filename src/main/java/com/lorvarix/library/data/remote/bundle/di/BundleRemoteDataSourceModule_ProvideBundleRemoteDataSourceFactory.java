/*
 * Produces the bundle remote data source. get() takes a BundleRemoteApi from the injected provider
 * and passes it to a new DefaultBundleRemoteDataSource. The constructor only saves its arguments.
 */
package com.lorvarix.library.data.remote.bundle.di;

import com.lorvarix.library.data.remote.bundle.BundleRemoteApi;
import com.lorvarix.library.data.remote.bundle.DefaultBundleRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory
        implements Factory {
    private final BundleRemoteDataSourceModule module;

    private final Provider<BundleRemoteApi> apiProvider;

    public BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(
            BundleRemoteDataSourceModule module, Provider<BundleRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Each call asks the provider again and returns a new instance typed as Object, so callers
     * cast it to the data source type.
     */
    @Override
    public final Object get() {
        BundleRemoteApi api = apiProvider.get();
        return new DefaultBundleRemoteDataSource(api);
    }
}
