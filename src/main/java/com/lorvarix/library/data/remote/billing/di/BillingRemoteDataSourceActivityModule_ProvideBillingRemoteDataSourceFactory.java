/*
 * Creates a BillingRemoteDataSource from a ServerProvider and two BillingRemoteApi values through
 * the module's provideBillingRemoteDataSource. The two api values have the same type, so only
 * their position tells them apart: the second argument comes from apiProvider and the third from
 * mockApiProvider. The providers are stored at construction and queried on every get(), with no
 * caching in this class.
 */
package com.lorvarix.library.data.remote.billing.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.billing.BillingRemoteApi;
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory implements InjectProvider {
    private final BillingRemoteDataSourceActivityModule module;
    private final InjectProvider serverProvider;
    private final InjectProvider apiProvider;
    private final InjectProvider mockApiProvider;

    /**
     * The order of serverProvider, apiProvider and mockApiProvider must match the constructor.
     * Swapping the two api providers still compiles but passes each api into the other's slot.
     */
    public static BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory create(
            BillingRemoteDataSourceActivityModule module, InjectProvider serverProvider, InjectProvider apiProvider, InjectProvider mockApiProvider) {
        return new BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory(module, serverProvider, apiProvider, mockApiProvider);
    }

    public static BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory create(
            BillingRemoteDataSourceActivityModule module, RetrofitBuilderProvider serverProvider, RetrofitBuilderProvider apiProvider, RetrofitBuilderProvider mockApiProvider) {
        return new BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory(module, new DelegatingProvider(serverProvider), new DelegatingProvider(apiProvider), new DelegatingProvider(mockApiProvider));
    }

    public BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory(
            BillingRemoteDataSourceActivityModule module, InjectProvider serverProvider, InjectProvider apiProvider, InjectProvider mockApiProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.apiProvider = apiProvider;
        this.mockApiProvider = mockApiProvider;
    }

    @Override
    public BillingRemoteDataSource get() {
        // Arguments are fetched left to right, server first, and each is cast at run time, so a
        // provider of the wrong type fails here with ClassCastException.
        return provideBillingRemoteDataSource(this.module, (ServerProvider) this.serverProvider.get(), (BillingRemoteApi) this.apiProvider.get(), (BillingRemoteApi) this.mockApiProvider.get());
    }

    public static BillingRemoteDataSource provideBillingRemoteDataSource(BillingRemoteDataSourceActivityModule instance, ServerProvider serverProvider, BillingRemoteApi api, BillingRemoteApi mockApi) {
        BillingRemoteDataSource source = instance.provideBillingRemoteDataSource(serverProvider, api, mockApi);
        // A null source from the module makes this throw NullPointerException instead of being
        // returned.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
