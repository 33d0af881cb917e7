/*
 * Turns a ServerProvider and a Retrofit.Builder into a UserFlashRemoteApiSpec service based on the
 * server's flash host plus "/v2/", then wraps it in a DefaultUserFlashRemoteApi. The module is
 * read into a local and null-checked but adds nothing else to the result. The companion is only
 * checked for null before the constructor is called directly.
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

/**
 * Supplies the flash-host user API for the activity module. The constructor sets the module and
 * both providers; each get() builds a new DefaultUserFlashRemoteApi.
 */
public final class UserRemoteApiActivityModule_ProvideUserFlashRemoteApiFactory implements Provider {
  /**
   * These fields are not final, but nothing in this class assigns them outside the constructor.
   */
  private Provider<Retrofit.Builder> builderProvider;

  private UserRemoteApiActivityModule module;

  private Provider<ServerProvider> serverProvider;

  public UserRemoteApiActivityModule_ProvideUserFlashRemoteApiFactory(UserRemoteApiActivityModule module,
      Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    UserRemoteApiActivityModule module = this.module;
    ServerProvider server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    DefaultUserFlashRemoteApi.Companion companion = DefaultUserFlashRemoteApi.Companion;
    // getFlashHost is used instead of getApiHost, so this API targets a different host from the
    // badge and tag APIs while keeping the same "/v2/" path.
    UserFlashRemoteApiSpec spec = ServiceCreator.createService(server.getFlashHost(), "/v2/", builder,
        UserFlashRemoteApiSpec.class,
        "builder.baseUrl(\"${server.flashHost}/v2/\").build().create(UserFlashRemoteApiSpec::class.java)");
    Objects.requireNonNull(companion);
    Intrinsics.checkNotNull(spec, "spec");
    return new DefaultUserFlashRemoteApi(spec);
  }
}
