package com.lorvarix.library.data.remote.user.notification.agreement.di;

import cc.c_2;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Same wiring as the Activity data source factory: both wrap a NotificationAgreementRemoteApi in a
 * DefaultNotificationAgreementRemoteDataSource.
 */
public final class NotificationAgreementRemoteDataSourceModule_ProvideNotificationAgreementRemoteDataSourceFactory implements b_2 {
     private final NotificationAgreementRemoteDataSourceModule module;
     private final a_2<NotificationAgreementRemoteApi> apiProvider;

     public NotificationAgreementRemoteDataSourceModule_ProvideNotificationAgreementRemoteDataSourceFactory(NotificationAgreementRemoteDataSourceModule module, a_2<NotificationAgreementRemoteApi> apiProvider) {
          this.module = module;
          this.apiProvider = apiProvider;
     }

     /**
      * Returns Object, so callers cast to the data source type. Each call builds a new instance.
      */
     @Override
     public final Object get() {
          NotificationAgreementRemoteDataSourceModule notificationAgreementRemoteDataSourceModule = this.module;
          NotificationAgreementRemoteApi api = this.apiProvider.get();
          Objects.requireNonNull(notificationAgreementRemoteDataSourceModule);
          c_2.j(api, "api");
          // Throws NullPointerException on a null companion before the data source is constructed.
          Objects.requireNonNull(DefaultNotificationAgreementRemoteDataSource.Companion);
          return new DefaultNotificationAgreementRemoteDataSource(api);
     }
}
