/*
 * Produces a RankingRemoteApi by asking a provider for a RemoteApiFactory and passing it to
 * RankingRemoteApiModule.provideRankingRemoteApi. The result passes a not-null check before it is
 * returned. get() and the public static provide method share that one code path. The create
 * overloads differ only in how the incoming provider is typed. Nothing is cached, so repeated
 * get() calls reach the module each time.
 */
package com.lorvarix.library.data.remote.ranking.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.RankingRemoteApi;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class RankingRemoteApiModule_ProvideRankingRemoteApiFactory implements dagger.internal.Provider<RankingRemoteApi> {
    private final RankingRemoteApiModule module;
    /**
     * Resolved at get() time; building this object does not touch the factory.
     */
    private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

    public RankingRemoteApiModule_ProvideRankingRemoteApiFactory(RankingRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        // No null checks; bad arguments surface only as a NullPointerException from get().
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Shared by get() and direct callers, so Preconditions.checkNotNullFromProvides sees every result.
     */
    public static RankingRemoteApi provideRankingRemoteApi(RankingRemoteApiModule instance, RemoteApiFactory factory) {
        RankingRemoteApi api = instance.provideRankingRemoteApi(factory);
        // A null from the module raises NullPointerException here, so every returned API is
        // non-null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public RankingRemoteApi get() {
        // The factory lookup happens before the module call, so an exception from
        // factoryProvider.get() means the module method never runs.
        return provideRankingRemoteApi(module, factoryProvider.get());
    }

    /**
     * Wraps the argument with DelegatingProvider to match the constructor.
     */
    public static RankingRemoteApiModule_ProvideRankingRemoteApiFactory create(RankingRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // The RetrofitBuilderProvider is adapted with Providers.asDaggerProvider into the
        // dagger.internal.Provider the constructor expects.
        return new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(module, dagger.internal.Providers.asDaggerProvider(factoryProvider));
    }

    public static RankingRemoteApiModule_ProvideRankingRemoteApiFactory create(RankingRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        // Keeps the given provider as is.
        return new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(module, factoryProvider);
    }
}
