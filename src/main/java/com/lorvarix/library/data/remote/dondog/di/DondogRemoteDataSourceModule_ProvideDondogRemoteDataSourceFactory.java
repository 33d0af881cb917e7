/*
 * Supplies a new DefaultDondogRemoteDataSource on each get from the DondogRemoteApi that
 * apiProvider returns. The module, API and companion pass the same null checks as in the other
 * Dondog data source factory.
 */
package com.lorvarix.library.data.remote.dondog.di;

import com.lorvarix.library.data.remote.dondog.DefaultDondogRemoteDataSource;
import com.lorvarix.library.data.remote.dondog.DondogRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DondogRemoteDataSourceModule_ProvideDondogRemoteDataSourceFactory implements Provider {

    private DondogRemoteDataSourceModule module;

    private Provider<DondogRemoteApi> apiProvider;

    @Override
    public Object get() {
        DondogRemoteDataSourceModule dondogRemoteDataSourceModule = this.module;
        DondogRemoteApi dondogRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(dondogRemoteDataSourceModule);
        // A null API is rejected here under the name 'api', before the data source is constructed.
        Intrinsics.checkNotNullParameter(dondogRemoteApi, "api");
        Objects.requireNonNull(DefaultDondogRemoteDataSource.Companion);
        Intrinsics.checkNotNullParameter(dondogRemoteApi, "api");
        return new DefaultDondogRemoteDataSource(dondogRemoteApi);
    }
}
