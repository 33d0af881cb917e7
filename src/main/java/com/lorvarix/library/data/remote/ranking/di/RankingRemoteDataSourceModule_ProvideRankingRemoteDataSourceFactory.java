/*
 * Turns a RankingRemoteApi into a RankingRemoteDataSource through
 * RankingRemoteDataSourceModule.provideRankingRemoteDataSource and rejects a null result. The
 * ranking API factory implements Provider<RankingRemoteApi> and can therefore serve as
 * apiProvider. With that wiring, each get() here first builds an API, checks it for null, then
 * builds and checks the data source. Results are not stored, so each call repeats both steps.
 */
package com.lorvarix.library.data.remote.ranking.di;

import com.lorvarix.library.data.remote.ranking.RankingRemoteApi;
import com.lorvarix.library.data.remote.ranking.RankingRemoteDataSource;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory implements dagger.internal.Provider<RankingRemoteDataSource> {
    private final RankingRemoteDataSourceModule module;
    /**
     * Asked for a fresh API on every get() call, never when the object is constructed.
     */
    private final dagger.internal.Provider<RankingRemoteApi> apiProvider;

    public RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(RankingRemoteDataSourceModule module, dagger.internal.Provider<RankingRemoteApi> apiProvider) {
        // No validation; a null argument fails only later, inside get().
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Every returned source passes Preconditions.checkNotNullFromProvides, whichever path called.
     */
    public static RankingRemoteDataSource provideRankingRemoteDataSource(RankingRemoteDataSourceModule instance, RankingRemoteApi api) {
        RankingRemoteDataSource source = instance.provideRankingRemoteDataSource(api);
        // Throws NullPointerException when the module yields null, rather than letting null reach
        // the caller.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    @Override
    public RankingRemoteDataSource get() {
        // The API is obtained before the module runs, so an exception from apiProvider.get()
        // prevents the module call.
        return provideRankingRemoteDataSource(module, apiProvider.get());
    }

    /**
     * Converted by DelegatingProvider; the other overload stores its provider as given.
     */
    public static RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory create(RankingRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        // Providers.asDaggerProvider adapts the RetrofitBuilderProvider argument to the
        // dagger.internal.Provider parameter type.
        return new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(module, dagger.internal.Providers.asDaggerProvider(apiProvider));
    }

    public static RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory create(RankingRemoteDataSourceModule module, dagger.internal.Provider<RankingRemoteApi> apiProvider) {
        // Stores the provider exactly as passed.
        return new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(module, apiProvider);
    }
}
