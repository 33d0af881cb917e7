/*
 * Returns a SearchRemoteApi built by SearchRemoteApiModule.provideSearchRemoteApi from a
 * RemoteApiFactory that is fetched from a stored provider on each call. A null result is rejected
 * before it reaches the caller. get() reuses the static provide method, so both entry points
 * behave the same way. The create overloads differ only in whether the provider is first adapted
 * with Providers.asDaggerProvider. No instance is cached here.
 */
package com.lorvarix.library.data.remote.search.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.search.SearchRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class SearchRemoteApiModule_ProvideSearchRemoteApiFactory implements dagger.internal.Provider<SearchRemoteApi> {
    private final SearchRemoteApiModule module;
    /**
     * Asked for a factory on every get(), never during construction.
     */
    private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

    public SearchRemoteApiModule_ProvideSearchRemoteApiFactory(SearchRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        // Stored without checks; a null value only fails when get() runs.
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Both get() and direct callers pass through Preconditions.checkNotNullFromProvides here.
     */
    public static SearchRemoteApi provideSearchRemoteApi(SearchRemoteApiModule instance, RemoteApiFactory factory) {
        SearchRemoteApi api = instance.provideSearchRemoteApi(factory);
        // Throws NullPointerException if the module returned null, which guarantees a non-null API
        // to every caller.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public SearchRemoteApi get() {
        // The factory is fetched before the module method runs; an exception from
        // factoryProvider.get() stops the call before the module is reached.
        return provideSearchRemoteApi(module, factoryProvider.get());
    }

    /**
     * DelegatingProvider adapts the argument to the constructor's InjectProvider
     * parameter.
     */
    public static SearchRemoteApiModule_ProvideSearchRemoteApiFactory create(SearchRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // Providers.asDaggerProvider adapts the RetrofitBuilderProvider argument to the
        // dagger.internal.Provider the constructor stores.
        return new SearchRemoteApiModule_ProvideSearchRemoteApiFactory(module, dagger.internal.Providers.asDaggerProvider(factoryProvider));
    }

    public static SearchRemoteApiModule_ProvideSearchRemoteApiFactory create(SearchRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        // Stores the provider without wrapping.
        return new SearchRemoteApiModule_ProvideSearchRemoteApiFactory(module, factoryProvider);
    }
}
