/*
 * Creates a DefaultSetUserNotifications from a UserRepository each time get() is called. The
 * constructor captures the module and the repository provider. get() asks the provider for a
 * repository, checks it and the module for null, then wraps the repository in a new instance, with
 * no caching between calls.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSetUserNotifications;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetUserNotificationsModule_ProvideSetUserNotificationsFactory implements Provider {

    private final SetUserNotificationsModule module;
    private final Provider<UserRepository> repositoryProvider;

    public SetUserNotificationsModule_ProvideSetUserNotificationsFactory(SetUserNotificationsModule module, Provider<UserRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SetUserNotificationsModule module = this.module;
        UserRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Only the companion's non-null value is checked, and it plays no part in building the
        // result.
        Objects.requireNonNull(DefaultSetUserNotifications.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultSetUserNotifications(repository);
    }
}
