/*
 * Produces a DefaultUserFlashRemoteApi for the user module. Each get() obtains the server and the
 * Retrofit builder, null-checks the module, server and builder, and creates the
 * UserFlashRemoteApiSpec service on the flash host under "/v2/". It then constructs a new wrapper
 * around that service. The steps match the activity-module factory line for line, so the two stay
 * consistent only if a host or path change is made in both.
 */
package com.lorvarix.library.data.remote.user.di;

import com.lorvarix.library.data.remote.user.DefaultUserFlashRemoteApi;
import com.lorvarix.library.data.remote.user.UserFlashRemoteApiSpec;

import java.util.Objects;

import network.ServiceCreator;
import app.lorvarix.common.ServerProvider;
import retrofit2.Retrofit;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UserRemoteApiModule_ProvideUserFlashRemoteApiFactory implements Provider {
  private final UserRemoteApiModule module;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public UserRemoteApiModule_ProvideUserFlashRemoteApiFactory(UserRemoteApiModule module,
      Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    UserRemoteApiModule module = this.module;
    ServerProvider server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    DefaultUserFlashRemoteApi.Companion companion = DefaultUserFlashRemoteApi.Companion;
    UserFlashRemoteApiSpec spec = ServiceCreator.createService(server.getFlashHost(), "/v2/", builder,
        UserFlashRemoteApiSpec.class,
        "builder.baseUrl(\"${server.flashHost}/v2/\").build().create(UserFlashRemoteApiSpec::class.java)");
    Objects.requireNonNull(companion);
    // The spec returned by ServiceCreator is checked here, so a null service fails before the
    // wrapper is built.
    Intrinsics.checkNotNull(spec, "spec");
    return new DefaultUserFlashRemoteApi(spec);
  }
}
