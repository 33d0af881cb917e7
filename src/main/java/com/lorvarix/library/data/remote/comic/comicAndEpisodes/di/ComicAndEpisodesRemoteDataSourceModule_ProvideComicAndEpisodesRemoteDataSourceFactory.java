/*
 * Provides the comic-and-episodes data source. get() pulls a ComicAndEpisodesRemoteApi from the
 * stored provider and hands it to a new DefaultComicAndEpisodesDataSource, the class whose name
 * lacks "Remote". The provider is not touched until get() runs.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.di;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesRemoteApi;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.DefaultComicAndEpisodesDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory
        implements Factory {
    private final ComicAndEpisodesRemoteDataSourceModule module;

    private final Provider<ComicAndEpisodesRemoteApi> apiProvider;

    public ComicAndEpisodesRemoteDataSourceModule_ProvideComicAndEpisodesRemoteDataSourceFactory(
            ComicAndEpisodesRemoteDataSourceModule module,
            Provider<ComicAndEpisodesRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Nothing is kept between calls: each invocation obtains the API from the provider once and
     * wraps it in a fresh data source. The object comes back as a raw Object that the caller must
     * cast.
     */
    @Override
    public final Object get() {
        ComicAndEpisodesRemoteApi api = apiProvider.get();
        return new DefaultComicAndEpisodesDataSource(api);
    }
}
