/*
 * Builds a DefaultComicEpisodeRemoteDataSource by calling its constructor with a
 * ComicEpisodeRemoteApi from a stored provider. Unlike the module-backed factories, it has no
 * module and no null check, because a constructor cannot return null.
 */
package com.lorvarix.library.data.remote.comic.episode;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;

public final class DefaultComicEpisodeRemoteDataSource_Factory implements InjectProvider {
    private final InjectProvider apiProvider;

    public DefaultComicEpisodeRemoteDataSource_Factory(InjectProvider apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static DefaultComicEpisodeRemoteDataSource_Factory create(RetrofitBuilderProvider apiFactory) {
        return new DefaultComicEpisodeRemoteDataSource_Factory(new DelegatingProvider(apiFactory));
    }

    public static DefaultComicEpisodeRemoteDataSource_Factory create(InjectProvider api) {
        return new DefaultComicEpisodeRemoteDataSource_Factory(api);
    }

    @Override
    public DefaultComicEpisodeRemoteDataSource get() {
        return newInstance((ComicEpisodeRemoteApi) this.apiProvider.get());
    }

    /**
     * Static entry for callers that already hold the api and need no provider.
     */
    public static DefaultComicEpisodeRemoteDataSource newInstance(ComicEpisodeRemoteApi api) {
        return new DefaultComicEpisodeRemoteDataSource(api);
    }
}
