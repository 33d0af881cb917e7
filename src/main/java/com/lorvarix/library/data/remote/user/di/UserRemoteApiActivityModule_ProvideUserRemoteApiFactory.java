/*
 * Builds the user remote API for Dagger. get() fetches a ServerProvider and a Retrofit.Builder and
 * null-checks them and the module. It then has ServiceCreator create a UserRemoteApiSpec based on
 * the server's API URL, and hands that spec to DefaultUserRemoteApi's companion newInstance. The
 * resulting API is one of the two inputs of the user data source factory.
 */
package com.lorvarix.library.data.remote.user.di;

import network.ServiceCreator;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteApi;
import com.lorvarix.library.data.remote.user.UserRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRemoteApiActivityModule_ProvideUserRemoteApiFactory implements Factory {
     private final UserRemoteApiActivityModule module;
     private final Provider<app.lorvarix.common.ServerProvider> serverProvider;
     private final Provider<Retrofit.Builder> builderProvider;

     public UserRemoteApiActivityModule_ProvideUserRemoteApiFactory(UserRemoteApiActivityModule module, Provider<app.lorvarix.common.ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
          this.module = module;
          this.serverProvider = serverProvider;
          this.builderProvider = builderProvider;
     }

     @Override
     public final Object get() {
          UserRemoteApiActivityModule userRemoteApiActivityModule = this.module;
          app.lorvarix.common.ServerProvider server = this.serverProvider.get();
          // The builder is taken from its provider on every get(), and the same builder object is
          // what ServiceCreator receives below.
          Retrofit.Builder builder = this.builderProvider.get();
          Objects.requireNonNull(userRemoteApiActivityModule);
          Intrinsics.checkNotNullParameter(server, "server");
          Intrinsics.checkNotNullParameter(builder, "builder");
          DefaultUserRemoteApi.Companion companion = DefaultUserRemoteApi.Companion;
          // Creates the API spec from the builder with the server's "/v2/" base URL
          UserRemoteApiSpec spec = ServiceCreator.createService(server.getApiUrl(), "/v2/", builder, UserRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
          Objects.requireNonNull(companion);
          // The companion was null-checked just above, so a missing companion fails before any
          // instance is created.
          return DefaultUserRemoteApi.Companion.newInstance(spec);
     }
}
