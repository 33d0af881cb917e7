package com.lorvarix.library.data.remote.comic.episode.di;

import com.lorvarix.library.data.remote.comic.episode.DefaultEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteApi;

import mt.a_2;

import ns.b_2;

/**
 * Supplies a DefaultEpisodeRemoteDataSource for EpisodeRemoteDataSourceActivityModule.
 */
public final class EpisodeRemoteDataSourceActivityModule_ProvideEpisodeRemoteDataSourceFactory
        implements b_2 {

    private EpisodeRemoteDataSourceActivityModule module;
    private a_2<EpisodeRemoteApi> apiProvider;

    /**
     * Each call wraps the current apiProvider result in a new data source.
     */
    @Override
    public final Object get() {
        EpisodeRemoteApi api = apiProvider.get();
        return new DefaultEpisodeRemoteDataSource(api);
    }
}
