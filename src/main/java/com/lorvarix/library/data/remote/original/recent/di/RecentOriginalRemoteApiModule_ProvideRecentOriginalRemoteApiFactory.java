/*
 * Supplies a RecentOriginalRemoteApi on demand. It fetches a RemoteApiFactory from a stored
 * provider, hands it to RecentOriginalRemoteApiModule.provideRecentOriginalRemoteApi and rejects a
 * null result. get() goes through the static provide method, so every path resolves the factory
 * first, then calls the module, then checks for null. The two create overloads differ only in
 * whether the incoming provider is first adapted with Providers.asDaggerProvider. Nothing is kept
 * between calls, so each get() repeats the whole path.
 */
package com.lorvarix.library.data.remote.original.recent.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory implements dagger.internal.Provider<RecentOriginalRemoteApi> {
    private final RecentOriginalRemoteApiModule module;
    /**
     * Read only inside get() and never at construction, so the factory is looked up again on every
     * call.
     */
    private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

    public RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(RecentOriginalRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        // Neither argument is checked here; a null module or provider shows up only as a
        // NullPointerException on the first get().
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * get() also goes through here, so Preconditions.checkNotNullFromProvides runs on every value this class hands
     * out.
     */
    public static RecentOriginalRemoteApi provideRecentOriginalRemoteApi(RecentOriginalRemoteApiModule instance, RemoteApiFactory factory) {
        RecentOriginalRemoteApi api = instance.provideRecentOriginalRemoteApi(factory);
        // Throws NullPointerException when the module returned null, so no caller ever receives a
        // null API.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public RecentOriginalRemoteApi get() {
        // The factory is fetched before the module method runs; if factoryProvider.get() throws,
        // the exception propagates and the module is never called.
        return provideRecentOriginalRemoteApi(module, factoryProvider.get());
    }

    /**
     * DelegatingProvider makes this argument fit the InjectProvider constructor
     * parameter.
     */
    public static RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory create(RecentOriginalRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // Providers.asDaggerProvider turns the RetrofitBuilderProvider argument into the
        // dagger.internal.Provider type the constructor stores.
        return new RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(module, dagger.internal.Providers.asDaggerProvider(factoryProvider));
    }

    public static RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory create(RecentOriginalRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        // Stores the provider exactly as passed, with no wrapping.
        return new RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory(module, factoryProvider);
    }
}
