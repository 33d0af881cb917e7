package com.lorvarix.library.data.remote.bundle.di;

import com.lorvarix.library.data.remote.bundle.BundleRemoteApi;
import com.lorvarix.library.data.remote.bundle.DefaultBundleRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Supplies a DefaultBundleRemoteDataSource backed by the BundleRemoteApi taken from apiProvider.
 */
public final class BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory
        implements b_2 {
    private final BundleRemoteDataSourceModule module;

    private final a_2<BundleRemoteApi> apiProvider;

    public BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(
            BundleRemoteDataSourceModule module, a_2<BundleRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Every call builds a new data source around whatever apiProvider returns at that moment.
     */
    @Override
    public final Object get() {
        BundleRemoteApi api = apiProvider.get();
        return new DefaultBundleRemoteDataSource(api);
    }
}
