/*
 * Builds a RecentOriginalRemoteDataSource from a RecentOriginalRemoteApi by calling
 * RecentOriginalRemoteDataSourceModule.provideRecentOriginalRemoteDataSource, and refuses a null
 * result. The API factory in this package implements Provider<RecentOriginalRemoteApi>, so it can
 * be passed here as apiProvider. In that case one get() on this class runs the whole chain:
 * factory, then API, then data source, each step followed by its own null check. No instance is
 * held between calls.
 */
package com.lorvarix.library.data.remote.original.recent.di;

import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi;
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteDataSource;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory implements dagger.internal.Provider<RecentOriginalRemoteDataSource> {
    private final RecentOriginalRemoteDataSourceModule module;
    /**
     * Queried once per get(); whatever that provider returns at that moment is what the module
     * receives.
     */
    private final dagger.internal.Provider<RecentOriginalRemoteApi> apiProvider;

    public RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(RecentOriginalRemoteDataSourceModule module, dagger.internal.Provider<RecentOriginalRemoteApi> apiProvider) {
        // Stored without validation; a null apiProvider fails only when get() calls it.
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Static so callers already holding a module and an API can build without a factory; the
     * Preconditions.checkNotNullFromProvides step still applies.
     */
    public static RecentOriginalRemoteDataSource provideRecentOriginalRemoteDataSource(RecentOriginalRemoteDataSourceModule instance, RecentOriginalRemoteApi api) {
        RecentOriginalRemoteDataSource source = instance.provideRecentOriginalRemoteDataSource(api);
        // A null from the module ends here with a NullPointerException instead of being handed to
        // callers.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    @Override
    public RecentOriginalRemoteDataSource get() {
        // apiProvider.get() runs first, so any failure while creating the API stops the call
        // before the module's data-source method is reached.
        return provideRecentOriginalRemoteDataSource(module, apiProvider.get());
    }

    /**
     * This overload passes the argument through DelegatingProvider before storing it as
     * the API provider.
     */
    public static RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory create(RecentOriginalRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        // The RetrofitBuilderProvider is adapted through Providers.asDaggerProvider so that it
        // fits the constructor's dagger.internal.Provider parameter.
        return new RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(module, dagger.internal.Providers.asDaggerProvider(apiProvider));
    }

    public static RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory create(RecentOriginalRemoteDataSourceModule module, dagger.internal.Provider<RecentOriginalRemoteApi> apiProvider) {
        // Takes a provider that already has the required type and stores it unchanged.
        return new RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory(module, apiProvider);
    }
}
