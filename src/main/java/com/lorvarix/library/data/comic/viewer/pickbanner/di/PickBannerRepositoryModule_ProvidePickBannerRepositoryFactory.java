/*
 * Wires the pick banner repository: get() retrieves a remote data source through the provider,
 * null-checks it and returns a new DefaultPickBannerRepository built around it.
 */
package com.lorvarix.library.data.comic.viewer.pickbanner.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.viewer.pickbanner.DefaultPickBannerRepository;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory implements Factory {
    private final PickBannerRepositoryModule module;
    private final Provider<PickBannerRemoteDataSource> remoteProvider;

    public PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory(PickBannerRepositoryModule module, Provider<PickBannerRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        PickBannerRemoteDataSource pickBannerRemoteDataSource = this.remoteProvider.get();
        Intrinsics.checkNotNullParameter(pickBannerRemoteDataSource, "remote");
        return new DefaultPickBannerRepository(pickBannerRemoteDataSource);
    }
}
