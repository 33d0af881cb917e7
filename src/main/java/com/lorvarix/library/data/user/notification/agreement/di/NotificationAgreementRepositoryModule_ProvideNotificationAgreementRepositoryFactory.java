/*
 * Creates a DefaultNotificationAgreementRepository around one remote data source, which is pulled
 * from its Provider each time get() is called. Only the module and provider are held as state; no
 * repository is kept, so each call yields a new one.
 */
package com.lorvarix.library.data.user.notification.agreement.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory implements Factory {
    private final NotificationAgreementRepositoryModule module;
    private final Provider<NotificationAgreementRemoteDataSource> remoteProvider;

    public NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory(NotificationAgreementRepositoryModule module, Provider<NotificationAgreementRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        NotificationAgreementRepositoryModule module = this.module;
        NotificationAgreementRemoteDataSource remote = this.remoteProvider.get();

        // A null module makes this throw NullPointerException, after the remote provider has
        // already been invoked.
        Objects.requireNonNull(module);
        // Rejects a null remote with an error that names the parameter.
        Intrinsics.checkNotNullParameter(remote, "remote");
        Objects.requireNonNull(DefaultNotificationAgreementRepository.Companion);

        return new DefaultNotificationAgreementRepository(remote);
    }
}
