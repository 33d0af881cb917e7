/*
 * Constructs a DefaultComicSuggestedRepository each time get() is invoked, taking its only
 * dependency from the stored remote provider. Nothing is cached, so two calls yield two
 * repositories; whether they share a data source depends on the provider.
 */
package com.lorvarix.library.data.comic.suggested.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.suggested.DefaultComicSuggestedRepository;
import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory implements Factory {
    private final ComicSuggestedRepositoryModule module;
    private final Provider<ComicSuggestedRemoteDataSource> remoteProvider;

    public ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory(ComicSuggestedRepositoryModule module, Provider<ComicSuggestedRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        ComicSuggestedRemoteDataSource comicSuggestedRemoteDataSource = this.remoteProvider.get();
        // Guards the constructor argument: a null from the provider stops the call with an
        // exception tagged "remote".
        Intrinsics.checkNotNullParameter(comicSuggestedRemoteDataSource, "remote");
        return new DefaultComicSuggestedRepository(comicSuggestedRemoteDataSource);
    }
}
