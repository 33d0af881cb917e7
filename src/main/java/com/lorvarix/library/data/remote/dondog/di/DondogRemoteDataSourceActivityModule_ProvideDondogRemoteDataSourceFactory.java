/*
 * Wraps the DondogRemoteApi from apiProvider in a new DefaultDondogRemoteDataSource on each get,
 * after null checks on the module, the API and the data source companion. The companion is
 * checked, but the result comes straight from the constructor.
 */
package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteDataSource;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DondogRemoteDataSourceActivityModule_ProvideDondogRemoteDataSourceFactory implements Provider {

    private final DondogRemoteDataSourceActivityModule module;

    private final Provider<DondogRemoteApi> apiProvider;

    public DondogRemoteDataSourceActivityModule_ProvideDondogRemoteDataSourceFactory(DondogRemoteDataSourceActivityModule dondogRemoteDataSourceActivityModule, Provider<DondogRemoteApi> provider) {
        this.module = dondogRemoteDataSourceActivityModule;
        this.apiProvider = provider;
    }

    @Override
    public Object get() {
        DondogRemoteDataSourceActivityModule dondogRemoteDataSourceActivityModule = this.module;
        DondogRemoteApi dondogRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(dondogRemoteDataSourceActivityModule);
        // A null API stops get here under the name 'api', before the constructor runs.
        Intrinsics.checkNotNullParameter(dondogRemoteApi, "api");
        Objects.requireNonNull(DefaultDondogRemoteDataSource.Companion);
        Intrinsics.checkNotNullParameter(dondogRemoteApi, "api");
        return new DefaultDondogRemoteDataSource(dondogRemoteApi);
    }
}
