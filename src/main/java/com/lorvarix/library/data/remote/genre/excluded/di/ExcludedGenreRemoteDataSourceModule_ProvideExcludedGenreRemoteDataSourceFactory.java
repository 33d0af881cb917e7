package com.lorvarix.library.data.remote.genre.excluded.di;

import cc.c_2;

import com.lorvarix.library.data.remote.genre.excluded.DefaultExcludedGenreRemoteDataSource;
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteApi;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Supplies a DefaultExcludedGenreRemoteDataSource over the api from apiProvider, with a new
 * instance on every get().
 */
public final class ExcludedGenreRemoteDataSourceModule_ProvideExcludedGenreRemoteDataSourceFactory implements b_2 {
    private final ExcludedGenreRemoteDataSourceModule module;
    private final a_2<ExcludedGenreRemoteApi> apiProvider;

    public ExcludedGenreRemoteDataSourceModule_ProvideExcludedGenreRemoteDataSourceFactory(ExcludedGenreRemoteDataSourceModule excludedGenreRemoteDataSourceModule, a_2<ExcludedGenreRemoteApi> provider) {
        this.module = excludedGenreRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        ExcludedGenreRemoteDataSourceModule excludedGenreRemoteDataSourceModule = this.module;
        ExcludedGenreRemoteApi excludedGenreRemoteApi = this.apiProvider.get();
        // The api is fetched before this check, so a null module fails only after
        // apiProvider.get() has run.
        Objects.requireNonNull(excludedGenreRemoteDataSourceModule);
        // null check on the provided dependency
        c_2.j(excludedGenreRemoteApi, "api");
        // The companion is only null-checked; the constructor is called directly.
        Objects.requireNonNull(DefaultExcludedGenreRemoteDataSource.Companion);
        return new DefaultExcludedGenreRemoteDataSource(excludedGenreRemoteApi);
    }
}
