/*
 * Produces the episode remote data source. get() obtains an EpisodeRemoteApi from the stored
 * provider and builds a DefaultEpisodeRemoteDataSource around it. The provider is read only inside
 * get().
 */
package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory
        implements Factory {
    private final EpisodeRemoteDataSourceModule module;

    private final Provider<EpisodeRemoteApi> apiProvider;

    public EpisodeRemoteDataSourceModule_ProvideEpisodeRemoteDataSourceFactory(
            EpisodeRemoteDataSourceModule module, Provider<EpisodeRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * No instance is retained: each call creates a new data source from a freshly fetched API and
     * returns it as Object for the caller to cast.
     */
    @Override
    public final Object get() {
        EpisodeRemoteApi api = apiProvider.get();
        return new DefaultEpisodeRemoteDataSource(api);
    }
}
