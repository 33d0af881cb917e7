/*
 * Supplies the pick-banner remote data source. Every get() call takes a PickBannerRemoteApi from
 * the injected provider, checks it and the module for null, and returns a new
 * DefaultPickBannerRemoteDataSource wrapping that API.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.DefaultPickBannerRemoteDataSource;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory implements Factory {
    private final PickBannerRemoteDataSourceModule module;

    private final Provider<PickBannerRemoteApi> apiProvider;

    public PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory(PickBannerRemoteDataSourceModule module, Provider<PickBannerRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        PickBannerRemoteDataSourceModule module = this.module;
        // A null API from the provider is rejected at the next check with an exception naming
        // "api", before the data source is built.
        PickBannerRemoteApi api = apiProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(api, "api");
        Objects.requireNonNull(DefaultPickBannerRemoteDataSource.Companion);
        return new DefaultPickBannerRemoteDataSource(api);
    }
}
