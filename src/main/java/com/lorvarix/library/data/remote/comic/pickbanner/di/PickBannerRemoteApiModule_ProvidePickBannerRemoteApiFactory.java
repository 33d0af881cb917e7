/*
 * Produces the pick banner remote API. Each get reads a ServerProvider and a Retrofit.Builder and
 * builds a PickBannerRemoteApiSpec service whose base is the server's API host plus /v2/. It
 * passes that spec to the create method of the DefaultPickBannerRemoteApi companion. The module is
 * only null-checked, and the server and builder come from their providers on every call.
 */
package com.lorvarix.library.data.remote.comic.pickbanner.di;

import com.lorvarix.library.data.remote.comic.pickbanner.DefaultPickBannerRemoteApi;
import com.lorvarix.library.data.remote.comic.pickbanner.PickBannerRemoteApiSpec;

import java.util.Objects;

import app.lorvarix.common.ServerProvider;

import retrofit2.Retrofit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import network.ServiceCreator;

public final class PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory implements Provider {

    private final PickBannerRemoteApiModule module;

    private final Provider<ServerProvider> serverProvider;

    private final Provider<Retrofit.Builder> builderProvider;

    public PickBannerRemoteApiModule_ProvidePickBannerRemoteApiFactory(PickBannerRemoteApiModule pickBannerRemoteApiModule, Provider<ServerProvider> provider, Provider<Retrofit.Builder> provider2) {
        this.module = pickBannerRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public Object get() {
        PickBannerRemoteApiModule pickBannerRemoteApiModule = this.module;
        ServerProvider server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(pickBannerRemoteApiModule);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultPickBannerRemoteApi.Companion companion = DefaultPickBannerRemoteApi.Companion;
        // The suffix is /v2/, the same as for the comic notification API. The trailing text writes
        // that base URL and create call as a Kotlin expression.
        PickBannerRemoteApiSpec spec = ServiceCreator.createService(server.getApiHost(), "/v2/", builder, PickBannerRemoteApiSpec.class, "builder.baseUrl(\"${server.apiHost}/v2/\").build().create(PickBannerRemoteApiSpec::class.java)");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(spec, "spec");
        // create runs on the companion held in the local variable, which is the same object that
        // passed requireNonNull just above.
        return companion.create(spec);
    }
}
