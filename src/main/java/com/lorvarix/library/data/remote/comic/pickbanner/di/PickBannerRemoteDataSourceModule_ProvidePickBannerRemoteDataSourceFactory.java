package com.lorvarix.library.data.remote.comic.pickbanner.di;

import com.lorvarix.library.data.remote.comic.pickbanner.DefaultPickBannerRemoteDataSource;
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteApi;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Wraps the pick banner API in a DefaultPickBannerRemoteDataSource. Every call builds a new data
 * source around whatever the provider returns.
 */
public final class PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory implements a_2 {

    private final PickBannerRemoteDataSourceModule module;

    private final a_2<PickBannerRemoteApi> apiProvider;

    public PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory(PickBannerRemoteDataSourceModule pickBannerRemoteDataSourceModule, a_2<PickBannerRemoteApi> provider) {
        this.module = pickBannerRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override
    public Object get() {
        PickBannerRemoteDataSourceModule pickBannerRemoteDataSourceModule = this.module;
        // Fetched ahead of the module check, so the provider is invoked even when the module is
        // null.
        PickBannerRemoteApi pickBannerRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(pickBannerRemoteDataSourceModule);
        b_2.f(pickBannerRemoteApi, "api");
        Objects.requireNonNull(DefaultPickBannerRemoteDataSource.Companion);
        b_2.f(pickBannerRemoteApi, "api");
        return new DefaultPickBannerRemoteDataSource(pickBannerRemoteApi, null);
    }
}
