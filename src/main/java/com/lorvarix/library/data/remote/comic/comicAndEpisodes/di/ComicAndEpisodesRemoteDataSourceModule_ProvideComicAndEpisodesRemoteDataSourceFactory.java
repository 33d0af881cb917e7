package com.lorvarix.library.data.remote.comic.comicAndEpisodes.di;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesRemoteApi;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.DefaultComicAndEpisodesDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Supplies a DefaultComicAndEpisodesDataSource backed by the ComicAndEpisodesRemoteApi from
 * apiProvider. The data source class name has no "Remote" in it.
 */
public final class ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory
        implements b_2 {
    private final ComicAndEpisodesRemoteDataSourceModule module;

    private final a_2<ComicAndEpisodesRemoteApi> apiProvider;

    public ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(
            ComicAndEpisodesRemoteDataSourceModule module,
            a_2<ComicAndEpisodesRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Every call builds a new data source around whatever apiProvider returns at that moment.
     */
    @Override
    public final Object get() {
        ComicAndEpisodesRemoteApi api = apiProvider.get();
        return new DefaultComicAndEpisodesDataSource(api);
    }
}
