package com.lorvarix.library.data.remote.behavior.di;

import com.lorvarix.library.data.remote.behavior.BehaviorRemoteApi;
import com.lorvarix.library.data.remote.behavior.DefaultBehaviorRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Supplies a DefaultBehaviorRemoteDataSource backed by the BehaviorRemoteApi taken from
 * apiProvider.
 */
public final class BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory
        implements b_2 {
    private final BehaviorRemoteDataSourceModule module;

    private final a_2<BehaviorRemoteApi> apiProvider;

    public BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory(
            BehaviorRemoteDataSourceModule module, a_2<BehaviorRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Every call builds a new data source around whatever apiProvider returns at that moment.
     */
    @Override
    public final Object get() {
        BehaviorRemoteApi api = apiProvider.get();
        return new DefaultBehaviorRemoteDataSource(api);
    }
}
