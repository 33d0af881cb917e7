package com.lorvarix.library.data.remote.user.di;

import androidx.fragment.app.p0_2;

import cc.c_2;

import com.lorvarix.library.data.remote.user.DefaultUserRemoteApi;
import com.lorvarix.library.data.remote.user.UserRemoteApiSpec;

import java.util.Objects;

import ky.z_2;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultUserRemoteApi from getApiUrl() plus "/v2/". The agreement and ranking API
 * factories use the same base, so keep them in step if the path changes.
 */
public final class UserRemoteApiActivityModule_ProvideUserRemoteApiFactory implements b_2 {
     private final UserRemoteApiActivityModule module;
     private final a_2<config.ServerConfig> serverProvider;
     private final a_2<z_2.b_2> builderProvider;

     public UserRemoteApiActivityModule_ProvideUserRemoteApiFactory(UserRemoteApiActivityModule module, a_2<config.ServerConfig> serverProvider, a_2<z_2.b_2> builderProvider) {
          this.module = module;
          this.serverProvider = serverProvider;
          this.builderProvider = builderProvider;
     }

     @Override
     public final Object get() {
          UserRemoteApiActivityModule userRemoteApiActivityModule = this.module;
          config.ServerConfig server = this.serverProvider.get();
          z_2.b_2 builder = this.builderProvider.get();
          Objects.requireNonNull(userRemoteApiActivityModule);
          c_2.j(server, "server");
          c_2.j(builder, "builder");
          DefaultUserRemoteApi.Companion companion = DefaultUserRemoteApi.Companion;
          // Creates the API spec from the builder with the server's "/v2/" base URL
          UserRemoteApiSpec spec = (UserRemoteApiSpec) p0_2.d(server.getApiUrl(), "/v2/", builder, UserRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
          // Throws NullPointerException when the companion is null, after the spec has already
          // been built.
          Objects.requireNonNull(companion);
          return new DefaultUserRemoteApi(spec);
     }
}
