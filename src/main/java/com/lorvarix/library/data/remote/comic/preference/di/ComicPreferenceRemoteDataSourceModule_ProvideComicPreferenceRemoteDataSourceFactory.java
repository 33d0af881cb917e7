/*
 * Supplies the comic-preference remote data source. Each get() call takes a
 * ComicPreferenceRemoteApi from the injected provider, checks it and the module for null, and
 * returns a new DefaultComicPreferenceRemoteDataSource built on that API. The factory keeps no
 * instance between calls, so every call yields a fresh data source.
 */
package com.lorvarix.library.data.remote.comic.preference.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteApi;
import com.lorvarix.library.data.remote.comic.preference.DefaultComicPreferenceRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory implements Factory {
    private final ComicPreferenceRemoteDataSourceModule module;

    private final Provider<ComicPreferenceRemoteApi> apiProvider;

    public ComicPreferenceRemoteDataSourceModule_ProvideComicPreferenceRemoteDataSourceFactory(ComicPreferenceRemoteDataSourceModule module, Provider<ComicPreferenceRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        ComicPreferenceRemoteDataSourceModule module = this.module;
        ComicPreferenceRemoteApi api = apiProvider.get();
        Objects.requireNonNull(module);
        // A null API from the provider fails here with an exception naming "api", before the
        // constructor runs.
        Intrinsics.checkNotNullParameter(api, "api");
        Objects.requireNonNull(DefaultComicPreferenceRemoteDataSource.Companion);
        return new DefaultComicPreferenceRemoteDataSource(api);
    }
}
