/*
 * Supplies the suggested-comics remote data source. Each get() call takes a
 * ComicSuggestedRemoteApi from the injected provider, null-checks it and the module, and returns a
 * new DefaultComicSuggestedRemoteDataSource built on it.
 */
package com.lorvarix.library.data.remote.comic.suggested.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteApi;
import com.lorvarix.library.data.remote.comic.suggested.DefaultComicSuggestedRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComicSuggestedRemoteDataSourceModule_ProvideComicSuggestedRemoteDataSourceFactory implements Factory {
    private final ComicSuggestedRemoteDataSourceModule module;

    private final Provider<ComicSuggestedRemoteApi> apiProvider;

    public ComicSuggestedRemoteDataSourceModule_ProvideComicSuggestedRemoteDataSourceFactory(ComicSuggestedRemoteDataSourceModule module, Provider<ComicSuggestedRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        ComicSuggestedRemoteDataSourceModule module = this.module;
        // The API is resolved on every call, so the data source receives whatever instance the
        // provider returns at that moment. A null one fails the check below with an exception
        // naming "api".
        ComicSuggestedRemoteApi api = apiProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(api, "api");
        Objects.requireNonNull(DefaultComicSuggestedRemoteDataSource.Companion);
        return new DefaultComicSuggestedRemoteDataSource(api);
    }
}
