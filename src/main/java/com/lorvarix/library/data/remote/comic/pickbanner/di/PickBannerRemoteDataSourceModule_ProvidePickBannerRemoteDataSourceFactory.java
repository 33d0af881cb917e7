/*
 * Turns a PickBannerRemoteApi into a remote data source. get obtains the API from apiProvider and
 * null-checks the module, the API and the DefaultPickBannerRemoteDataSource companion. It then
 * returns the companion's create result for that API, and the factory keeps nothing between calls.
 */
package com.lorvarix.library.data.remote.comic.pickbanner.di;

import com.lorvarix.library.data.remote.comic.pickbanner.DefaultPickBannerRemoteDataSource;
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory implements Provider {

    private final PickBannerRemoteDataSourceModule module;

    private final Provider<PickBannerRemoteApi> apiProvider;

    public PickBannerRemoteDataSourceModule_ProvidePickBannerRemoteDataSourceFactory(PickBannerRemoteDataSourceModule pickBannerRemoteDataSourceModule, Provider<PickBannerRemoteApi> provider) {
        this.module = pickBannerRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override
    public Object get() {
        PickBannerRemoteDataSourceModule pickBannerRemoteDataSourceModule = this.module;
        PickBannerRemoteApi pickBannerRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(pickBannerRemoteDataSourceModule);
        // A null API is rejected here under the name 'api', before any data source is made.
        Intrinsics.checkNotNullParameter(pickBannerRemoteApi, "api");
        Objects.requireNonNull(DefaultPickBannerRemoteDataSource.Companion);
        Intrinsics.checkNotNullParameter(pickBannerRemoteApi, "api");
        return DefaultPickBannerRemoteDataSource.Companion.create(pickBannerRemoteApi);
    }
}
