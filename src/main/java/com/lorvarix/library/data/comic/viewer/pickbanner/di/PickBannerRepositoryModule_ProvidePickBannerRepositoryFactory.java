package com.lorvarix.library.data.comic.viewer.pickbanner.di;

import cc.c_2;

import com.lorvarix.library.data.comic.viewer.pickbanner.DefaultPickBannerRepository;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.PickBannerRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Supplies the viewer pick-banner repository. The remote data source is its only dependency.
 */
public final class PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory implements b_2 {
    private final PickBannerRepositoryModule module;
    private final a_2<PickBannerRemoteDataSource> remoteProvider;

    public PickBannerRepositoryModule_ProvidePickBannerRepositoryFactory(PickBannerRepositoryModule module, a_2<PickBannerRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The value is labelled "remote", which matches the repository's constructor argument.
        // Each call creates a new repository.
        PickBannerRemoteDataSource pickBannerRemoteDataSource = this.remoteProvider.get();
        c_2.j(pickBannerRemoteDataSource, "remote");
        return new DefaultPickBannerRepository(pickBannerRemoteDataSource);
    }
}
