/*
 * Supplies the purchase remote API to dependency injection: each get() takes a server and a
 * Retrofit builder from their providers, checks the module, server and builder for null, and has
 * ServiceCreator make a PurchaseRemoteApiSpec from the server URL and "/v2/". The spec is then
 * wrapped in a new DefaultPurchaseRemoteApi.
 */
package com.lorvarix.library.data.remote.purchase.di;

import network.ServiceCreator;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.remote.purchase.DefaultPurchaseRemoteApi;
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteApiSpec;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.lorvarix.common.ServerProvider;

public final class PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory implements Factory {
    private final PurchaseRemoteApiModule module;
    private final Provider<ServerProvider> serverProvider;
    /**
     * Called once per get(); the builder it returns is handed, non-null, to
     * ServiceCreator.createService.
     */
    private final Provider<Retrofit.Builder> builderProvider;

    public PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory(PurchaseRemoteApiModule purchaseRemoteApiModule, Provider<ServerProvider> provider, Provider<Retrofit.Builder> provider2) {
        this.module = purchaseRemoteApiModule;
        this.serverProvider = provider;
        this.builderProvider = provider2;
    }

    @Override
    public final Object get() {
        PurchaseRemoteApiModule purchaseRemoteApiModule = this.module;
        // Read anew on every call, so the URL used follows whatever ServerProvider is current;
        // both providers run before any null check.
        ServerProvider server = this.serverProvider.get();
        Retrofit.Builder builder = this.builderProvider.get();
        // The module serves in get() only as this check; null throws NullPointerException.
        Objects.requireNonNull(purchaseRemoteApiModule);
        // null checks on the provided dependencies
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Fetched before the spec is built but checked only afterwards, so a null companion fails
        // get() after createService has run.
        DefaultPurchaseRemoteApi.Companion companion = DefaultPurchaseRemoteApi.Companion;
        // builds the API spec from the builder with the server's "/v2/" base path
        PurchaseRemoteApiSpec purchaseRemoteApiSpec = ServiceCreator.createService(server.getUrl(), "/v2/", builder, PurchaseRemoteApiSpec.class, "builder.baseUrl(\"${serve\u2026emoteApiSpec::class.java)");
        // The call above throws ClassCastException unless ServiceCreator.createService returns a PurchaseRemoteApiSpec.
        // The companion is only null-checked.
        Objects.requireNonNull(companion);
        // Each call returns a new DefaultPurchaseRemoteApi; nothing is held between calls.
        return new DefaultPurchaseRemoteApi(purchaseRemoteApiSpec);
    }
}
