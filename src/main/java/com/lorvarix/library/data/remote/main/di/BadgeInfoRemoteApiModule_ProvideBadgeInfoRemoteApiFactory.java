/*
 * Builds the badge-info remote API on demand. get() takes a ServerProvider and a Retrofit.Builder
 * from the injected providers and creates a BadgeInfoRemoteApiSpec service against the server's
 * API host with the "/v2/" path. It then hands that spec to
 * DefaultBadgeInfoRemoteApi.Companion.newInstance and returns the result. The module is read on
 * each call but is only null-checked.
 */
package com.lorvarix.library.data.remote.main.di;

import com.lorvarix.library.data.remote.main.BadgeInfoRemoteApiSpec;
import com.lorvarix.library.data.remote.main.DefaultBadgeInfoRemoteApi;

import java.util.Objects;

import network.ServiceCreator;
import app.lorvarix.common.ServerProvider;
import retrofit2.Retrofit;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeInfoRemoteApiModule_ProvideBadgeInfoRemoteApiFactory implements Provider {
  private final BadgeInfoRemoteApiModule module;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public BadgeInfoRemoteApiModule_ProvideBadgeInfoRemoteApiFactory(BadgeInfoRemoteApiModule module,
      Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    BadgeInfoRemoteApiModule module = this.module;
    // Both providers are asked for their values before any null check runs, so their get()
    // executes even when the module reference is null.
    ServerProvider server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    DefaultBadgeInfoRemoteApi.Companion companion = DefaultBadgeInfoRemoteApi.Companion;
    // This uses the API host, not the flash host. The last argument is a text that spells out the
    // equivalent builder.baseUrl(...).build().create(...) expression for the same host, path and
    // interface.
    BadgeInfoRemoteApiSpec spec = ServiceCreator.createService(server.getApiHost(), "/v2/", builder,
        BadgeInfoRemoteApiSpec.class,
        "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(BadgeInfoRemoteApiSpec::class.java)");
    Objects.requireNonNull(companion);
    Intrinsics.checkNotNull(spec, "spec");
    // Whether each call yields a fresh object depends on what the companion's newInstance returns,
    // since its result is passed straight back.
    return DefaultBadgeInfoRemoteApi.Companion.newInstance(spec);
  }
}
