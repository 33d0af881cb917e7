package com.lorvarix.library.data.user.notification.agreement.di;

import cc.c_2;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.user.notification.agreement.DefaultNotificationAgreementRepository;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultNotificationAgreementRepository from the remote source; the module is read only
 * for its null check.
 */
public final class NotificationAgreementRepositoryActivityModule_ProvideNotificationAgreementRepositoryFactory implements b_2 {
    private NotificationAgreementRepositoryActivityModule module;
    private a_2<NotificationAgreementRemoteDataSource> remoteProvider;

    @Override
    public Object get() {
        NotificationAgreementRepositoryActivityModule module = this.module;
        // The remote source is fetched before the module is checked.
        NotificationAgreementRemoteDataSource remote = this.remoteProvider.get();

        Objects.requireNonNull(module);
        c_2.j(remote, "remote");
        Objects.requireNonNull(DefaultNotificationAgreementRepository.Companion);

        return new DefaultNotificationAgreementRepository(remote);
    }
}
