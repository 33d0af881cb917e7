/*
 * Wraps a ComicNotificationRemoteApi in a remote data source. get pulls the API from apiProvider
 * and checks the module, the API and the DefaultComicNotificationRemoteDataSource companion for
 * null. It then returns what the companion's newInstance builds from that API.
 */
package com.lorvarix.library.data.remote.comic.notification.di;

import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteApi;
import com.lorvarix.library.data.remote.comic.notification.DefaultComicNotificationRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ComicNotificationRemoteDataSourceModule_ProvideComicNotificationRemoteDataSourceFactory implements Provider {

    private final ComicNotificationRemoteDataSourceModule module;

    private final Provider<ComicNotificationRemoteApi> apiProvider;

    public ComicNotificationRemoteDataSourceModule_ProvideComicNotificationRemoteDataSourceFactory(ComicNotificationRemoteDataSourceModule comicNotificationRemoteDataSourceModule, Provider<ComicNotificationRemoteApi> provider) {
        this.module = comicNotificationRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override
    public Object get() {
        ComicNotificationRemoteDataSourceModule comicNotificationRemoteDataSourceModule = this.module;
        ComicNotificationRemoteApi comicNotificationRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(comicNotificationRemoteDataSourceModule);
        // A null API fails here under the name 'api'. The same check runs again just before
        // newInstance, so a null API never reaches the companion.
        Intrinsics.checkNotNullParameter(comicNotificationRemoteApi, "api");
        Objects.requireNonNull(DefaultComicNotificationRemoteDataSource.Companion);
        Intrinsics.checkNotNullParameter(comicNotificationRemoteApi, "api");
        return DefaultComicNotificationRemoteDataSource.Companion.newInstance(comicNotificationRemoteApi);
    }
}
