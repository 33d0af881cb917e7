/*
 * Wraps ComicEpisodeRemoteDataSourceModule so a ComicEpisodeRemoteDataSource can be produced from
 * a ComicEpisodeRemoteApi obtained through a provider. create(...) stores the module and the api
 * provider. get() passes a freshly fetched api to the static provideComicEpisodeRemoteDataSource,
 * which runs the module method and the null check.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteApi;
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory implements Factory<ComicEpisodeRemoteDataSource> {
    private final ComicEpisodeRemoteDataSourceModule module;
    private final Provider<ComicEpisodeRemoteApi> apiProvider;

    public ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory(ComicEpisodeRemoteDataSourceModule module, Provider<ComicEpisodeRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public ComicEpisodeRemoteDataSource get() {
        // The api provider is read and the module method rerun on every call, since this factory
        // keeps no result.
        return provideComicEpisodeRemoteDataSource(this.module, this.apiProvider.get());
    }

    public static ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory create(ComicEpisodeRemoteDataSourceModule module, Provider<ComicEpisodeRemoteApi> apiProvider) {
        return new ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory(module, apiProvider);
    }

    public static ComicEpisodeRemoteDataSource provideComicEpisodeRemoteDataSource(ComicEpisodeRemoteDataSourceModule instance, ComicEpisodeRemoteApi api) {
        // Static entry that needs no factory. The module result passes Preconditions.checkNotNullFromProvides
        // before the caller receives it.
        ComicEpisodeRemoteDataSource comicEpisodeRemoteDataSource = instance.provideComicEpisodeRemoteDataSource(api);
        // If the module returns null this throws a NullPointerException, so callers of get() and
        // of the static method never receive null.
        Preconditions.checkNotNullFromProvides(comicEpisodeRemoteDataSource);
        return comicEpisodeRemoteDataSource;
    }
}
