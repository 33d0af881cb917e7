/*
 * Creates the comic notification repository when asked. It pulls the remote notification data
 * source from its provider and passes it to the repository constructor. The module field is only
 * null-checked. No instance is kept between calls.
 */
package com.lorvarix.library.data.comic.notification.di;

import com.lorvarix.library.data.comic.notification.DefaultComicNotificationRepository;
import com.lorvarix.library.data.remote.comic.notification.ComicNotificationRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ComicNotificationRepositoryModule_ProvideComicNotificationRepositoryFactory implements Provider {
    private final ComicNotificationRepositoryModule module;
    private final Provider<ComicNotificationRemoteDataSource> remoteProvider;

    public ComicNotificationRepositoryModule_ProvideComicNotificationRepositoryFactory(ComicNotificationRepositoryModule module, Provider<ComicNotificationRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        ComicNotificationRepositoryModule module = this.module;
        // The remote source is fetched from its provider on each call, so any reuse of it is
        // decided by that provider.
        ComicNotificationRemoteDataSource remote = remoteProvider.get();
        // Body of the module's @Provides method, inlined.
        Objects.requireNonNull(module);
        // Fails, naming "remote", if the provider returned null, before the repository is built.
        Intrinsics.checkNotNullParameter(remote, "remote");
        Objects.requireNonNull(DefaultComicNotificationRepository.Companion);
        Intrinsics.checkNotNullParameter(remote, "remote");
        // Only the remote source comes from injection.
        return new DefaultComicNotificationRepository(remote);
    }
}
