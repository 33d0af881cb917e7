/*
 * Produces the comic preference repository for injection: get() asks the remote data source
 * provider for an instance, rejects null, and hands it to a newly built
 * DefaultComicPreferenceRepository. The module and provider are fixed at construction and reused
 * across calls.
 */
package com.lorvarix.library.data.comic.preference.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.preference.DefaultComicPreferenceRepository;
import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory implements Factory {
    private final ComicPreferenceRepositoryModule module;
    private final Provider<ComicPreferenceRemoteDataSource> remoteProvider;

    public ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(ComicPreferenceRepositoryModule module, Provider<ComicPreferenceRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        ComicPreferenceRemoteDataSource comicPreferenceRemoteDataSource = this.remoteProvider.get();
        // The Kotlin null check names the argument "remote", so a missing data source throws with
        // that name instead of reaching the repository constructor.
        Intrinsics.checkNotNullParameter(comicPreferenceRemoteDataSource, "remote");
        return new DefaultComicPreferenceRepository(comicPreferenceRemoteDataSource);
    }
}
