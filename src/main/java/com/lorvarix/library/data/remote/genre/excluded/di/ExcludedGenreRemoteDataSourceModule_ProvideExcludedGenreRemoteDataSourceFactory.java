/*
 * Supplies the excluded-genre remote data source: each get() takes an ExcludedGenreRemoteApi from
 * its provider, null-checks the module, the API and the companion object, and returns a new
 * DefaultExcludedGenreRemoteDataSource wrapping that API.
 */
package com.lorvarix.library.data.remote.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.genre.excluded.DefaultExcludedGenreRemoteDataSource;
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExcludedGenreRemoteDataSourceModule_ProvideExcludedGenreRemoteDataSourceFactory implements Factory {
    private final ExcludedGenreRemoteDataSourceModule module;
    private final Provider<ExcludedGenreRemoteApi> apiProvider;

    public ExcludedGenreRemoteDataSourceModule_ProvideExcludedGenreRemoteDataSourceFactory(ExcludedGenreRemoteDataSourceModule excludedGenreRemoteDataSourceModule, Provider<ExcludedGenreRemoteApi> provider) {
        this.module = excludedGenreRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        ExcludedGenreRemoteDataSourceModule excludedGenreRemoteDataSourceModule = this.module;
        // Fetched before any check, so a failing provider ends get() before the module is
        // examined.
        ExcludedGenreRemoteApi excludedGenreRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(excludedGenreRemoteDataSourceModule);
        // null check on the provided dependency
        Intrinsics.checkNotNullParameter(excludedGenreRemoteApi, "api");
        // The companion is only null-checked, and the data source is then built through its
        // constructor.
        Objects.requireNonNull(DefaultExcludedGenreRemoteDataSource.Companion);
        // No caching: every call returns a new instance around the API just provided.
        return new DefaultExcludedGenreRemoteDataSource(excludedGenreRemoteApi);
    }
}
