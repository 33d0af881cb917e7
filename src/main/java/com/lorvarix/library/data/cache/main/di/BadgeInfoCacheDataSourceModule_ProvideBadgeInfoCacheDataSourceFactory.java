package com.lorvarix.library.data.cache.main.di;

import com.lorvarix.library.data.cache.main.DefaultBadgeInfoCacheDataSource;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Raw Provider, so get() returns Object and callers must cast it.
 */
public final class BadgeInfoCacheDataSourceModule_ProvideBadgeInfoCacheDataSourceFactory implements Provider {
    private final BadgeInfoCacheDataSourceModule module;

    public BadgeInfoCacheDataSourceModule_ProvideBadgeInfoCacheDataSourceFactory(BadgeInfoCacheDataSourceModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Body of the module's @Provides method, inlined.
        Objects.requireNonNull(module);
        Objects.requireNonNull(DefaultBadgeInfoCacheDataSource.Companion);
        // Nothing is injected. A new data source, with no arguments, is built on
        // every call.
        return new DefaultBadgeInfoCacheDataSource();
    }
}
