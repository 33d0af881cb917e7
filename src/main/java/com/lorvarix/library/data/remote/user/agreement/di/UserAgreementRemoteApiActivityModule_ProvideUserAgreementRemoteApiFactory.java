/*
 * Builds the user-agreement remote API for Dagger. get() resolves a ServerProvider and a
 * Retrofit.Builder and checks both and the module for null. It then lets ServiceCreator produce a
 * UserAgreementRemoteApiSpec against the server's API URL, and obtains the final object from
 * DefaultUserAgreementRemoteApi's companion newInstance. Its result feeds the user and
 * user-agreement data source factories shown alongside.
 */
package com.lorvarix.library.data.remote.user.agreement.di;

import network.ServiceCreator;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.agreement.DefaultUserAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserAgreementRemoteApiActivityModule_ProvideUserAgreementRemoteApiFactory implements Factory {
     private final UserAgreementRemoteApiActivityModule module;
     /**
      * Read anew on each get(); only its getApiUrl() value is used, as the base passed to
      * ServiceCreator.
      */
     private final Provider<app.lorvarix.common.ServerProvider> serverProvider;
     private final Provider<Retrofit.Builder> builderProvider;

     public UserAgreementRemoteApiActivityModule_ProvideUserAgreementRemoteApiFactory(UserAgreementRemoteApiActivityModule module, Provider<app.lorvarix.common.ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
          this.module = module;
          this.serverProvider = serverProvider;
          this.builderProvider = builderProvider;
     }

     @Override
     public final Object get() {
          UserAgreementRemoteApiActivityModule userAgreementRemoteApiActivityModule = this.module;
          app.lorvarix.common.ServerProvider server = this.serverProvider.get();
          Retrofit.Builder builder = this.builderProvider.get();
          // The module takes part in nothing but this check, so a factory constructed with a null
          // module fails here with NullPointerException.
          Objects.requireNonNull(userAgreementRemoteApiActivityModule);
          Intrinsics.checkNotNullParameter(server, "server");
          Intrinsics.checkNotNullParameter(builder, "builder");
          DefaultUserAgreementRemoteApi.Companion companion = DefaultUserAgreementRemoteApi.Companion;
          // Creates the API spec from the builder with the server's "/v2/" base URL
          UserAgreementRemoteApiSpec spec = ServiceCreator.createService(server.getApiUrl(), "/v2/", builder, UserAgreementRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
          Objects.requireNonNull(companion);
          // Unlike the ranking-detail API factory, the instance is created through the companion's
          // newInstance rather than a constructor.
          return DefaultUserAgreementRemoteApi.Companion.newInstance(spec);
     }
}
