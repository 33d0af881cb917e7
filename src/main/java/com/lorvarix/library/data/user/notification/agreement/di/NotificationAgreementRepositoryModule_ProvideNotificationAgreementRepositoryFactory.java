package com.lorvarix.library.data.user.notification.agreement.di;

import cc.c_2;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Same construction as the activity-module factory, but bound to
 * NotificationAgreementRepositoryModule; the module contributes only a null check.
 */
public final class NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory implements b_2 {
    private final NotificationAgreementRepositoryModule module;
    private final a_2<NotificationAgreementRemoteDataSource> remoteProvider;

    public NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory(NotificationAgreementRepositoryModule module, a_2<NotificationAgreementRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        NotificationAgreementRepositoryModule module = this.module;
        // Fetched before the module check, so a null module is reported only after this lookup.
        NotificationAgreementRemoteDataSource remote = this.remoteProvider.get();

        Objects.requireNonNull(module);
        c_2.j(remote, "remote");
        Objects.requireNonNull(DefaultNotificationAgreementRepository.Companion);

        // A new repository on every call.
        return new DefaultNotificationAgreementRepository(remote);
    }
}
