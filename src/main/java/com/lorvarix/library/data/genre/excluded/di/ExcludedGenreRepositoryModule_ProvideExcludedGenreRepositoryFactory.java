/*
 * Assembles the excluded-genre repository from three dependencies, a genre repository, a cache
 * data source and a remote data source, each obtained from its own provider. get() resolves all
 * three, verifies none is null, and passes them in that order to a new
 * DefaultExcludedGenreRepository. The constructor takes its parameters as module, genre
 * repository, cache, remote, which matches the repository constructor's argument order rather than
 * the field declaration order.
 */
package com.lorvarix.library.data.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenreCacheDataSource;
import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.data.genre.excluded.DefaultExcludedGenreRepository;
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExcludedGenreRepositoryModule_ProvideExcludedGenreRepositoryFactory implements Factory {
    private final Provider<ExcludedGenreCacheDataSource> cacheProvider;
    private final Provider<GenreRepository> genreRepositoryProvider;
    private final ExcludedGenreRepositoryModule module;
    private final Provider<ExcludedGenreRemoteDataSource> remoteProvider;

    public ExcludedGenreRepositoryModule_ProvideExcludedGenreRepositoryFactory(ExcludedGenreRepositoryModule module, Provider<GenreRepository> genreRepositoryProvider, Provider<ExcludedGenreCacheDataSource> cacheProvider, Provider<ExcludedGenreRemoteDataSource> remoteProvider) {
        this.module = module;
        this.genreRepositoryProvider = genreRepositoryProvider;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // All three providers are queried before any null check, so every provider runs even when
        // an earlier one returned null.
        GenreRepository genreRepository = this.genreRepositoryProvider.get();
        ExcludedGenreCacheDataSource excludedGenreCacheDataSource = this.cacheProvider.get();
        ExcludedGenreRemoteDataSource excludedGenreRemoteDataSource = this.remoteProvider.get();
        // Checks run genre repository, then cache, then remote; the first null found decides which
        // name appears in the exception.
        Intrinsics.checkNotNullParameter(genreRepository, "genreRepository");
        Intrinsics.checkNotNullParameter(excludedGenreCacheDataSource, "cache");
        Intrinsics.checkNotNullParameter(excludedGenreRemoteDataSource, "remote");
        return new DefaultExcludedGenreRepository(genreRepository, excludedGenreCacheDataSource, excludedGenreRemoteDataSource);
    }
}
