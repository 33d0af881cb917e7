/*
 * Supplies a DefaultExcludedGenreCacheDataSource for dependency injection. On each get() it takes
 * the visibility DAO from its provider, checks the module and DAO for null, and constructs a new
 * data source around that DAO.
 */
package com.lorvarix.library.data.cache.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.cache.genre.excluded.DefaultExcludedGenreCacheDataSource;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExcludedGenreCacheDataSourceModule_ProvideExcludedGenreCacheDataSourceFactory implements Factory {
    private final ExcludedGenreCacheDataSourceModule module;
    private final Provider<ExcludedGenresVisibilityCacheDataAccessObject> visibilityDaoProvider;

    public ExcludedGenreCacheDataSourceModule_ProvideExcludedGenreCacheDataSourceFactory(ExcludedGenreCacheDataSourceModule module, Provider<ExcludedGenresVisibilityCacheDataAccessObject> visibilityDaoProvider) {
        this.module = module;
        this.visibilityDaoProvider = visibilityDaoProvider;
    }

    @Override
    public final Object get() {
        ExcludedGenreCacheDataSourceModule module = this.module;
        // The DAO comes from a provider rather than a field, so each get() receives whatever
        // instance that provider's scope yields.
        ExcludedGenresVisibilityCacheDataAccessObject excludedGenresVisibilityCacheDataAccessObject = this.visibilityDaoProvider.get();
        Objects.requireNonNull(module);
        // A null DAO throws here with the name "visibilityDao" before the data source is
        // constructed.
        Intrinsics.checkNotNullParameter(excludedGenresVisibilityCacheDataAccessObject, "visibilityDao");
        Objects.requireNonNull(DefaultExcludedGenreCacheDataSource.Companion);
        // Every call returns a new data source, but several may wrap the same DAO if the provider
        // returns one shared instance.
        return new DefaultExcludedGenreCacheDataSource(excludedGenresVisibilityCacheDataAccessObject);
    }
}
