/*
 * Supplies a DefaultNotificationAgreementRemoteDataSource for
 * NotificationAgreementRemoteDataSourceModule. get() reads the API from its provider, null-checks
 * the module and the API, and builds the data source through the companion's newInstance,
 * mirroring the Activity-module factory step for step.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteDataSource;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationAgreementRemoteDataSourceModule_ProvideNotificationAgreementRemoteDataSourceFactory implements Factory {
     private final NotificationAgreementRemoteDataSourceModule module;
     private final Provider<NotificationAgreementRemoteApi> apiProvider;

     public NotificationAgreementRemoteDataSourceModule_ProvideNotificationAgreementRemoteDataSourceFactory(NotificationAgreementRemoteDataSourceModule module, Provider<NotificationAgreementRemoteApi> apiProvider) {
          this.module = module;
          this.apiProvider = apiProvider;
     }

     @Override
     public final Object get() {
          NotificationAgreementRemoteDataSourceModule notificationAgreementRemoteDataSourceModule = this.module;
          // Resolved on every get() call, so the data source is built around whatever API instance
          // the provider currently returns.
          NotificationAgreementRemoteApi api = this.apiProvider.get();
          Objects.requireNonNull(notificationAgreementRemoteDataSourceModule);
          Intrinsics.checkNotNullParameter(api, "api");
          Objects.requireNonNull(DefaultNotificationAgreementRemoteDataSource.Companion);
          // Each call creates its result through newInstance; any reuse of instances depends on
          // the provider wiring, not on this factory.
          return DefaultNotificationAgreementRemoteDataSource.Companion.newInstance(api);
     }
}
