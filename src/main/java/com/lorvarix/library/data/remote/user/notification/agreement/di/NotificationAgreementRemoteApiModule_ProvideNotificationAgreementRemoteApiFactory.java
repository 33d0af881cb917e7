/*
 * Builds the notification-agreement remote API in the same way as the Activity-module factory
 * beside it, but for NotificationAgreementRemoteApiModule. get() takes a ServerProvider and a
 * Retrofit.Builder, null-checks them and the module, and has ServiceCreator create the spec from
 * the server's notification URL. The spec is then wrapped by
 * DefaultNotificationAgreementRemoteApi's companion newInstance. Both factories yield the same
 * kind of object from the same inputs, so a change to one usually needs the same change in the
 * other.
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

public final class NotificationAgreementRemoteApiModule_ProvideNotificationAgreementRemoteApiFactory implements Factory {
     private final NotificationAgreementRemoteApiModule module;
     private final Provider<app.lorvarix.common.ServerProvider> serverProvider;
     private final Provider<Retrofit.Builder> builderProvider;

     public NotificationAgreementRemoteApiModule_ProvideNotificationAgreementRemoteApiFactory(NotificationAgreementRemoteApiModule module, Provider<app.lorvarix.common.ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
          this.module = module;
          this.serverProvider = serverProvider;
          this.builderProvider = builderProvider;
     }

     @Override
     public final Object get() {
          NotificationAgreementRemoteApiModule notificationAgreementRemoteApiModule = this.module;
          // Each get() asks this provider again, so whatever server it returns at that moment
          // decides the base URL of the new spec.
          app.lorvarix.common.ServerProvider server = this.serverProvider.get();
          Retrofit.Builder builder = this.builderProvider.get();
          Objects.requireNonNull(notificationAgreementRemoteApiModule);
          Intrinsics.checkNotNullParameter(server, "server");
          Intrinsics.checkNotNullParameter(builder, "builder");
          DefaultNotificationAgreementRemoteApi.Companion companion = DefaultNotificationAgreementRemoteApi.Companion;
          // Creates the API spec from the builder with the server's "/v2/" base URL
          NotificationAgreementRemoteApiSpec spec = ServiceCreator.createService(server.getNotificationApiUrl(), "/v2/", builder, NotificationAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
          Objects.requireNonNull(companion);
          return DefaultNotificationAgreementRemoteApi.Companion.newInstance(spec);
     }
}
