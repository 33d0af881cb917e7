/*
 * Supplies the free-timer remote data source. Each get() call takes a FreeTimerRemoteApi from the
 * injected provider, null-checks it and the module, and returns a new
 * DefaultFreeTimerRemoteDataSource around it.
 */
package com.lorvarix.library.data.remote.comic.free.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.comic.free.DefaultFreeTimerRemoteDataSource;
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory implements Factory {
    private final FreeTimerRemoteDataSourceModule module;

    private final Provider<FreeTimerRemoteApi> apiProvider;

    public FreeTimerRemoteDataSourceModule_ProvideFreeTimerRemoteDataSourceFactory(FreeTimerRemoteDataSourceModule module, Provider<FreeTimerRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        FreeTimerRemoteDataSourceModule module = this.module;
        // The API is fetched before the checks, so a null from the provider ends the call with an
        // exception naming "api" rather than reaching the constructor.
        FreeTimerRemoteApi api = apiProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(api, "api");
        Objects.requireNonNull(DefaultFreeTimerRemoteDataSource.Companion);
        return new DefaultFreeTimerRemoteDataSource(api);
    }
}
