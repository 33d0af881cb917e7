package com.lorvarix.library.domain.comic.notification.di;

import com.lorvarix.library.data.comic.notification.ComicNotificationRepository;
import com.lorvarix.library.domain.comic.notification.DefaultSetComicNotification;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Supplies a fresh DefaultSetComicNotification per get() call, wrapping whatever repository the
 * provider returns at that moment.
 */
public final class SetComicNotificationModule_ProvideSetComicNotificationFactory implements a_2 {
    private final SetComicNotificationModule module;
    private final a_2<ComicNotificationRepository> repositoryProvider;

    public SetComicNotificationModule_ProvideSetComicNotificationFactory(SetComicNotificationModule module, a_2<ComicNotificationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SetComicNotificationModule setComicNotificationModule = this.module;
        ComicNotificationRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(setComicNotificationModule);
        b_2.f(repository, "repository");
        // Only the companion's presence is checked. The instance is built through the constructor
        // directly, not through the companion.
        Objects.requireNonNull(DefaultSetComicNotification.Companion);
        b_2.f(repository, "repository");
        return new DefaultSetComicNotification(repository, null);
    }
}
