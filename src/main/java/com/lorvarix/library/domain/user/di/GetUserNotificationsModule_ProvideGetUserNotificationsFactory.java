/*
 * Supplies DefaultGetUserNotifications instances, one new object per get() call, each holding the
 * UserRepository the stored provider returns at that time. The null checks on the module and the
 * repository run first, so a null in either throws NullPointerException and nothing is built.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetUserNotifications;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserNotificationsModule_ProvideGetUserNotificationsFactory implements Provider {

    /**
     * Held only for the null check in get(); the factory calls nothing on it.
     */
    private final GetUserNotificationsModule module;
    private final Provider<UserRepository> repositoryProvider;

    public GetUserNotificationsModule_ProvideGetUserNotificationsFactory(GetUserNotificationsModule module, Provider<UserRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetUserNotificationsModule module = this.module;
        UserRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetUserNotifications.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetUserNotifications(repository);
    }
}
