/*
 * Produces a DefaultSetComicNotification wired to a ComicNotificationRepository. Each get() call
 * fetches a repository from repositoryProvider, checks the module, that repository and the
 * DefaultSetComicNotification companion for null, and returns a newly constructed object.
 */
package com.lorvarix.library.domain.comic.notification.di;

import com.lorvarix.library.data.comic.notification.ComicNotificationRepository;
import com.lorvarix.library.domain.comic.notification.DefaultSetComicNotification;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetComicNotificationModule_ProvideSetComicNotificationFactory implements Provider {
    private final SetComicNotificationModule module;
    /**
     * Read on each get(); the factory keeps no repository of its own.
     */
    private final Provider<ComicNotificationRepository> repositoryProvider;

    public SetComicNotificationModule_ProvideSetComicNotificationFactory(SetComicNotificationModule module, Provider<ComicNotificationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * No instance is cached here, so two calls give two distinct DefaultSetComicNotification
     * objects.
     */
    @Override
    public Object get() {
        SetComicNotificationModule setComicNotificationModule = this.module;
        ComicNotificationRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(setComicNotificationModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultSetComicNotification.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultSetComicNotification(repository);
    }
}
