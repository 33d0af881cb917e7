package com.lorvarix.library.data.remote.user.notification.agreement.di;

import androidx.fragment.app.p0_2;

import cc.c_2;

import com.lorvarix.library.data.remote.user.notification.agreement.DefaultNotificationAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApiSpec;

import java.util.Objects;

import ky.z_2;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultNotificationAgreementRemoteApi. Every get() call returns a new instance.
 */
public final class NotificationAgreementRemoteApiActivityModule_ProvideNotificationAgreementRemoteApiFactory implements b_2 {
     private NotificationAgreementRemoteApiActivityModule module;
     private a_2<config.ServerConfig> serverProvider;
     private a_2<z_2.b_2> builderProvider;

     @Override
     public final Object get() {
          NotificationAgreementRemoteApiActivityModule notificationAgreementRemoteApiActivityModule = this.module;
          config.ServerConfig server = this.serverProvider.get();
          z_2.b_2 builder = this.builderProvider.get();
          Objects.requireNonNull(notificationAgreementRemoteApiActivityModule);
          c_2.j(server, "server");
          c_2.j(builder, "builder");
          // The spec below uses getNotificationApiUrl(), not getApiUrl(). It resolves against the
          // notification URL, while the user and ranking specs use the general API URL.
          DefaultNotificationAgreementRemoteApi.Companion companion = DefaultNotificationAgreementRemoteApi.Companion;
          // Creates the API spec from the builder with the server's "/v2/" base URL
          NotificationAgreementRemoteApiSpec spec = (NotificationAgreementRemoteApiSpec) p0_2.d(server.getNotificationApiUrl(), "/v2/", builder, NotificationAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
          Objects.requireNonNull(companion);
          return new DefaultNotificationAgreementRemoteApi(spec);
     }
}
