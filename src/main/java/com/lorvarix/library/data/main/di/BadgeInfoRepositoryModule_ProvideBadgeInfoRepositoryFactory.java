/*
 * Assembles a DefaultBadgeInfoRepository from two inputs, a cache data source and a remote data
 * source, each pulled from its own Provider on every get call. The order is fixed: cache first,
 * then remote, then null checks on the module, both sources and the repository companion, and only
 * then construction. A null from either provider therefore stops get before any repository exists.
 */
package com.lorvarix.library.data.main.di;

import com.lorvarix.library.data.cache.main.BadgeInfoCacheDataSource;
import com.lorvarix.library.data.main.DefaultBadgeInfoRepository;
import com.lorvarix.library.data.remote.main.BadgeInfoRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeInfoRepositoryModule_ProvideBadgeInfoRepositoryFactory implements Provider {

    private final BadgeInfoRepositoryModule module;

    private final Provider<BadgeInfoCacheDataSource> cacheProvider;

    private final Provider<BadgeInfoRemoteDataSource> remoteProvider;

    public BadgeInfoRepositoryModule_ProvideBadgeInfoRepositoryFactory(BadgeInfoRepositoryModule badgeInfoRepositoryModule, Provider<BadgeInfoCacheDataSource> provider, Provider<BadgeInfoRemoteDataSource> provider2) {
        this.module = badgeInfoRepositoryModule;
        this.cacheProvider = provider;
        this.remoteProvider = provider2;
    }

    @Override
    public Object get() {
        BadgeInfoRepositoryModule badgeInfoRepositoryModule = this.module;
        // Both providers are asked before any check runs. Resolving the cache source, and anything
        // that entails, happens even when the remote source later turns out to be null.
        BadgeInfoCacheDataSource badgeInfoCacheDataSource = this.cacheProvider.get();
        BadgeInfoRemoteDataSource badgeInfoRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(badgeInfoRepositoryModule);
        Intrinsics.checkNotNullParameter(badgeInfoCacheDataSource, "cache");
        Intrinsics.checkNotNullParameter(badgeInfoRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultBadgeInfoRepository.Companion);
        Intrinsics.checkNotNullParameter(badgeInfoCacheDataSource, "cache");
        Intrinsics.checkNotNullParameter(badgeInfoRemoteDataSource, "remote");
        return new DefaultBadgeInfoRepository(badgeInfoCacheDataSource, badgeInfoRemoteDataSource);
    }
}
