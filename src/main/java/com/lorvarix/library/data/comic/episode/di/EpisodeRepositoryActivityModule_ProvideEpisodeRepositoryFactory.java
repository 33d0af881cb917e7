/*
 * Supplies a DefaultEpisodeRepository for the activity-level module. Each get() pulls an
 * EpisodeRemoteDataSource from the provider, null-checks the module and source, and returns a new
 * repository around that source.
 */
package com.lorvarix.library.data.comic.episode.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.episode.DefaultEpisodeRepository;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EpisodeRepositoryActivityModule_ProvideEpisodeRepositoryFactory implements Factory {
    private EpisodeRepositoryActivityModule module;
    private Provider<EpisodeRemoteDataSource> remoteProvider;

    public EpisodeRepositoryActivityModule_ProvideEpisodeRepositoryFactory(EpisodeRepositoryActivityModule module, Provider<EpisodeRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        EpisodeRepositoryActivityModule episodeRepositoryActivityModule = this.module;
        // The source comes fresh from the provider on each call; sharing depends on that
        // provider's scope.
        EpisodeRemoteDataSource episodeRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(episodeRepositoryActivityModule);
        // A null source throws here, naming "remote", before construction.
        Intrinsics.checkNotNullParameter(episodeRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultEpisodeRepository.Companion);
        // Every call yields a distinct repository object, even when the same source is passed in.
        return new DefaultEpisodeRepository(episodeRemoteDataSource);
    }
}
