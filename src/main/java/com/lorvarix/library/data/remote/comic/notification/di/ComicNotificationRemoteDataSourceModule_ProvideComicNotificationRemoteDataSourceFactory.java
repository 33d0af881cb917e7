package com.lorvarix.library.data.remote.comic.notification.di;

import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteApi;
import com.lorvarix.library.data.remote.comic.notification.DefaultComicNotificationRemoteDataSource;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Wraps the comic notification API in a DefaultComicNotificationRemoteDataSource, with one new
 * instance per call.
 */
public final class ComicNotificationRemoteDataSourceModule_ProvideComicNotificationRemoteDataSourceFactory implements a_2 {

    private final ComicNotificationRemoteDataSourceModule module;

    private final a_2<ComicNotificationRemoteApi> apiProvider;

    public ComicNotificationRemoteDataSourceModule_ProvideComicNotificationRemoteDataSourceFactory(ComicNotificationRemoteDataSourceModule comicNotificationRemoteDataSourceModule, a_2<ComicNotificationRemoteApi> provider) {
        this.module = comicNotificationRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override
    public Object get() {
        ComicNotificationRemoteDataSourceModule comicNotificationRemoteDataSourceModule = this.module;
        // The API is resolved first, so its own provider runs even if the module turns out to be
        // null.
        ComicNotificationRemoteApi comicNotificationRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(comicNotificationRemoteDataSourceModule);
        b_2.f(comicNotificationRemoteApi, "api");
        Objects.requireNonNull(DefaultComicNotificationRemoteDataSource.Companion);
        b_2.f(comicNotificationRemoteApi, "api");
        return new DefaultComicNotificationRemoteDataSource(comicNotificationRemoteApi, null);
    }
}
