package com.lorvarix.library.data.remote.user.notification.agreement.di;

import cc.c_2;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Wraps a NotificationAgreementRemoteApi in a DefaultNotificationAgreementRemoteDataSource,
 * building a new one on each get() call.
 */
public final class NotificationAgreementRemoteDataSourceActivityModule_ProvideNotificationAgreementRemoteDataSourceFactory implements b_2 {
     private NotificationAgreementRemoteDataSourceActivityModule module;
     private a_2<NotificationAgreementRemoteApi> apiProvider;

     @Override
     public final Object get() {
          NotificationAgreementRemoteDataSourceActivityModule notificationAgreementRemoteDataSourceActivityModule = this.module;
          NotificationAgreementRemoteApi api = this.apiProvider.get();
          // A null module throws NullPointerException here. The API fetch above has already run by
          // then.
          Objects.requireNonNull(notificationAgreementRemoteDataSourceActivityModule);
          c_2.j(api, "api");
          Objects.requireNonNull(DefaultNotificationAgreementRemoteDataSource.Companion);
          return new DefaultNotificationAgreementRemoteDataSource(api);
     }
}
