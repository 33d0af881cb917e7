/*
 * Supplies a DefaultNotificationAgreementRepository that wraps a remote data source fetched from a
 * Provider on each get() call. The module and provider are kept from construction, and get()
 * checks them and returns a fresh repository every time.
 */
package com.lorvarix.library.data.user.notification.agreement.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationAgreementRepositoryActivityModule_ProvideNotificationAgreementRepositoryFactory implements Factory {
    private NotificationAgreementRepositoryActivityModule module;
    private Provider<NotificationAgreementRemoteDataSource> remoteProvider;

    public NotificationAgreementRepositoryActivityModule_ProvideNotificationAgreementRepositoryFactory(NotificationAgreementRepositoryActivityModule module, Provider<NotificationAgreementRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        NotificationAgreementRepositoryActivityModule module = this.module;
        // The remote source is fetched before the module check, so a null module surfaces only
        // after this provider has run.
        NotificationAgreementRemoteDataSource remote = this.remoteProvider.get();

        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(remote, "remote");
        // Touching the Companion reference fails fast if it is null; its value is otherwise
        // unused.
        Objects.requireNonNull(DefaultNotificationAgreementRepository.Companion);

        return new DefaultNotificationAgreementRepository(remote);
    }
}
