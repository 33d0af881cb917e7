/*
 * Supplies a DefaultNotificationAgreementRemoteDataSource by taking a
 * NotificationAgreementRemoteApi from its provider, null-checking the module and the API, and
 * passing the API to the data source companion's newInstance.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationAgreementRemoteDataSourceActivityModule_ProvideNotificationAgreementRemoteDataSourceFactory implements Factory {
     /**
      * Set only by the constructor and read by get(); neither field is declared final, unlike the
      * fields of the plain-module factory.
      */
     private NotificationAgreementRemoteDataSourceActivityModule module;
     private Provider<NotificationAgreementRemoteApi> apiProvider;

     public NotificationAgreementRemoteDataSourceActivityModule_ProvideNotificationAgreementRemoteDataSourceFactory(NotificationAgreementRemoteDataSourceActivityModule module, Provider<NotificationAgreementRemoteApi> apiProvider) {
          this.module = module;
          this.apiProvider = apiProvider;
     }

     @Override
     public final Object get() {
          NotificationAgreementRemoteDataSourceActivityModule notificationAgreementRemoteDataSourceActivityModule = this.module;
          NotificationAgreementRemoteApi api = this.apiProvider.get();
          Objects.requireNonNull(notificationAgreementRemoteDataSourceActivityModule);
          // Throws, naming "api", when the provider gives null, before the companion is touched.
          Intrinsics.checkNotNullParameter(api, "api");
          Objects.requireNonNull(DefaultNotificationAgreementRemoteDataSource.Companion);
          // The returned object is typed as Object; callers of the raw Factory cast it themselves.
          return DefaultNotificationAgreementRemoteDataSource.Companion.newInstance(api);
     }
}
