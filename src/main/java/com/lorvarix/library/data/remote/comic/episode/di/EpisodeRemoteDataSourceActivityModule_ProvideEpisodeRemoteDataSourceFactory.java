/*
 * Supplies the episode remote data source by fetching an EpisodeRemoteApi from the injected
 * provider and wrapping it in a new DefaultEpisodeRemoteDataSource.
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EpisodeRemoteDataSourceActivityModule_ProvideEpisodeRemoteDataSourceFactory
        implements Factory {

    /**
     * These fields are non-final, yet only the constructor writes them.
     */
    private EpisodeRemoteDataSourceActivityModule module;
    private Provider<EpisodeRemoteApi> apiProvider;

    public EpisodeRemoteDataSourceActivityModule_ProvideEpisodeRemoteDataSourceFactory(EpisodeRemoteDataSourceActivityModule module, Provider<EpisodeRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Every call gets the API again and returns a new data source as a raw Object.
     */
    @Override
    public final Object get() {
        EpisodeRemoteApi api = apiProvider.get();
        return new DefaultEpisodeRemoteDataSource(api);
    }
}
