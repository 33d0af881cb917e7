/*
 * Supplies a DefaultEpisodeRepository through EpisodeRepositoryModule. Each get() pulls an
 * EpisodeRemoteDataSource from the provider, null-checks the module and source, and constructs a
 * new repository, so callers get separate instances unless a scope caches them.
 */
package com.lorvarix.library.data.comic.episode.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.episode.DefaultEpisodeRepository;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory implements Factory {
    private final EpisodeRepositoryModule module;
    private final Provider<EpisodeRemoteDataSource> remoteProvider;

    public EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(EpisodeRepositoryModule module, Provider<EpisodeRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        EpisodeRepositoryModule episodeRepositoryModule = this.module;
        // The remote source is fetched before the checks, so provider errors surface first.
        EpisodeRemoteDataSource episodeRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(episodeRepositoryModule);
        // A null source fails here with the name "remote" instead of inside the repository.
        Intrinsics.checkNotNullParameter(episodeRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultEpisodeRepository.Companion);
        return new DefaultEpisodeRepository(episodeRemoteDataSource);
    }
}
