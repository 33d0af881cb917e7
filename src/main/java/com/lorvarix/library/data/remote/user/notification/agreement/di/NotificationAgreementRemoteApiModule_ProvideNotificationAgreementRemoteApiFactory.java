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
 * Same construction as the Activity variant: the notification URL plus "/v2/". Keep both in step,
 * or the two factories build specs against different paths.
 */
public final class NotificationAgreementRemoteApiModule_ProvideNotificationAgreementRemoteApiFactory implements b_2 {
     private final NotificationAgreementRemoteApiModule module;
     private final a_2<config.ServerConfig> serverProvider;
     private final a_2<z_2.b_2> builderProvider;

     public NotificationAgreementRemoteApiModule_ProvideNotificationAgreementRemoteApiFactory(NotificationAgreementRemoteApiModule module, a_2<config.ServerConfig> serverProvider, a_2<z_2.b_2> builderProvider) {
          this.module = module;
          this.serverProvider = serverProvider;
          this.builderProvider = builderProvider;
     }

     /**
      * The server and builder are fetched before the module check. A null module throws
      * NullPointerException after both fetches have run.
      */
     @Override
     public final Object get() {
          NotificationAgreementRemoteApiModule notificationAgreementRemoteApiModule = this.module;
          config.ServerConfig server = this.serverProvider.get();
          z_2.b_2 builder = this.builderProvider.get();
          Objects.requireNonNull(notificationAgreementRemoteApiModule);
          c_2.j(server, "server");
          c_2.j(builder, "builder");
          // The base here is getNotificationApiUrl(), unlike the user API factories, which read
          // getApiUrl().
          DefaultNotificationAgreementRemoteApi.Companion companion = DefaultNotificationAgreementRemoteApi.Companion;
          // Creates the API spec from the builder with the server's "/v2/" base URL
          NotificationAgreementRemoteApiSpec spec = (NotificationAgreementRemoteApiSpec) p0_2.d(server.getNotificationApiUrl(), "/v2/", builder, NotificationAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
          Objects.requireNonNull(companion);
          return new DefaultNotificationAgreementRemoteApi(spec);
     }
}
