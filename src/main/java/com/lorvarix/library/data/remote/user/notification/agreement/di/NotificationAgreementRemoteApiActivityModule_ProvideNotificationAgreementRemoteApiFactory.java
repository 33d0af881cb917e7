/*
 * Builds the notification-agreement remote API for Dagger. get() resolves a ServerProvider and a
 * Retrofit.Builder and null-checks both and the module. It then lets ServiceCreator create a
 * NotificationAgreementRemoteApiSpec and wraps it through DefaultNotificationAgreementRemoteApi's
 * companion newInstance. Unlike the user APIs, the spec's base comes from the server's
 * notification URL, so its requests can go to a different host than the user and ranking APIs.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import network.ServiceCreator;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationAgreementRemoteApiActivityModule_ProvideNotificationAgreementRemoteApiFactory implements Factory {
     private NotificationAgreementRemoteApiActivityModule module;
     /**
      * Assigned once in the constructor; get() reads getNotificationApiUrl() from it rather than
      * getApiUrl().
      */
     private Provider<app.lorvarix.common.ServerProvider> serverProvider;
     private Provider<Retrofit.Builder> builderProvider;

     public NotificationAgreementRemoteApiActivityModule_ProvideNotificationAgreementRemoteApiFactory(NotificationAgreementRemoteApiActivityModule module, Provider<app.lorvarix.common.ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
          this.module = module;
          this.serverProvider = serverProvider;
          this.builderProvider = builderProvider;
     }

     @Override
     public final Object get() {
          NotificationAgreementRemoteApiActivityModule notificationAgreementRemoteApiActivityModule = this.module;
          app.lorvarix.common.ServerProvider server = this.serverProvider.get();
          Retrofit.Builder builder = this.builderProvider.get();
          // The module is used only for this null check, so a factory built with a null module
          // fails here with NullPointerException.
          Objects.requireNonNull(notificationAgreementRemoteApiActivityModule);
          Intrinsics.checkNotNullParameter(server, "server");
          Intrinsics.checkNotNullParameter(builder, "builder");
          DefaultNotificationAgreementRemoteApi.Companion companion = DefaultNotificationAgreementRemoteApi.Companion;
          // Creates the API spec from the builder with the server's "/v2/" base URL
          NotificationAgreementRemoteApiSpec spec = ServiceCreator.createService(server.getNotificationApiUrl(), "/v2/", builder, NotificationAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
          Objects.requireNonNull(companion);
          return DefaultNotificationAgreementRemoteApi.Companion.newInstance(spec);
     }
}
