package com.lorvarix.library.data.main.di;

import com.lorvarix.library.data.cache.main.BadgeInfoCacheDataSource;
import com.lorvarix.library.data.main.DefaultBadgeInfoRepository;
import com.lorvarix.library.data.remote.main.BadgeInfoRemoteDataSource;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Builds a DefaultBadgeInfoRepository from a cache and a remote data source. Every call makes a
 * new instance.
 */
public final class BadgeInfoRepositoryModule_ProvideBadgeInfoRepositoryFactory implements a_2 {

    private final BadgeInfoRepositoryModule module;

    private final a_2<BadgeInfoCacheDataSource> cacheProvider;

    private final a_2<BadgeInfoRemoteDataSource> remoteProvider;

    public BadgeInfoRepositoryModule_ProvideBadgeInfoRepositoryFactory(BadgeInfoRepositoryModule badgeInfoRepositoryModule, a_2<BadgeInfoCacheDataSource> provider, a_2<BadgeInfoRemoteDataSource> provider2) {
        this.module = badgeInfoRepositoryModule;
        this.cacheProvider = provider;
        this.remoteProvider = provider2;
    }

    @Override
    public Object get() {
        BadgeInfoRepositoryModule badgeInfoRepositoryModule = this.module;
        // The cache is resolved before the remote, and both are resolved before the module check,
        // so both providers run even when the module is null.
        BadgeInfoCacheDataSource badgeInfoCacheDataSource = this.cacheProvider.get();
        BadgeInfoRemoteDataSource badgeInfoRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(badgeInfoRepositoryModule);
        b_2.f(badgeInfoCacheDataSource, "cache");
        b_2.f(badgeInfoRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultBadgeInfoRepository.Companion);
        b_2.f(badgeInfoCacheDataSource, "cache");
        b_2.f(badgeInfoRemoteDataSource, "remote");
        return new DefaultBadgeInfoRepository(badgeInfoCacheDataSource, badgeInfoRemoteDataSource, null);
    }
}
