/*
 * Builds the tag remote API. get() fetches a ServerProvider and a Retrofit.Builder and makes a
 * TagRemoteApiSpec service rooted at the server's API host under "/v2/". It passes that spec to
 * DefaultTagRemoteApi.Companion.newInstance. The steps match the badge-info API factory and differ
 * only in the spec interface and the wrapper type.
 */
package com.lorvarix.library.data.remote.tag.di;

import com.lorvarix.library.data.remote.tag.DefaultTagRemoteApi;
import com.lorvarix.library.data.remote.tag.TagRemoteApiSpec;

import java.util.Objects;

import network.ServiceCreator;
import app.lorvarix.common.ServerProvider;
import retrofit2.Retrofit;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TagRemoteApiModule_ProvideTagRemoteApiFactory implements Provider {
  private final TagRemoteApiModule module;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  public TagRemoteApiModule_ProvideTagRemoteApiFactory(TagRemoteApiModule module,
      Provider<ServerProvider> serverProvider, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    TagRemoteApiModule module = this.module;
    ServerProvider server = serverProvider.get();
    Retrofit.Builder builder = builderProvider.get();
    Objects.requireNonNull(module);
    // The labels "server" and "builder" name the null value in the thrown exception, which shows
    // which injected provider returned nothing.
    Intrinsics.checkNotNull(server, "server");
    Intrinsics.checkNotNull(builder, "builder");
    DefaultTagRemoteApi.Companion companion = DefaultTagRemoteApi.Companion;
    // The host and "/v2/" path are the same as for the badge-info API, so both services share one
    // base; only the interface class differs.
    TagRemoteApiSpec spec = ServiceCreator.createService(server.getApiHost(), "/v2/", builder,
        TagRemoteApiSpec.class,
        "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(TagRemoteApiSpec::class.java)");
    Objects.requireNonNull(companion);
    Intrinsics.checkNotNull(spec, "spec");
    return DefaultTagRemoteApi.Companion.newInstance(spec);
  }
}
