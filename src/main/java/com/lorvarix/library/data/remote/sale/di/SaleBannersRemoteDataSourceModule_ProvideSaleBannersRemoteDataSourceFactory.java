/*
 * Builds a SaleBannersRemoteDataSource from a SaleBannersRemoteApi through
 * SaleBannersRemoteDataSourceModule.provideSaleBannersRemoteDataSource, and rejects a null result.
 * The sale banners API factory implements Provider<SaleBannersRemoteApi>, so it can be passed in
 * as apiProvider. Then a single get() here creates and checks the API, then creates and checks the
 * data source. Nothing is memoised, so each get() repeats both steps.
 */
package com.lorvarix.library.data.remote.sale.di;

import com.lorvarix.library.data.remote.sale.SaleBannersRemoteApi;
import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory implements dagger.internal.Provider<SaleBannersRemoteDataSource> {
    private final SaleBannersRemoteDataSourceModule module;
    /**
     * Called on each get(); construction does not request an API.
     */
    private final dagger.internal.Provider<SaleBannersRemoteApi> apiProvider;

    public SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory(SaleBannersRemoteDataSourceModule module, dagger.internal.Provider<SaleBannersRemoteApi> apiProvider) {
        // No null checks; a null apiProvider or module fails only inside get().
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Static entry for callers that already hold the module and the API; Preconditions.checkNotNullFromProvides
     * still runs on the result.
     */
    public static SaleBannersRemoteDataSource provideSaleBannersRemoteDataSource(SaleBannersRemoteDataSourceModule instance, SaleBannersRemoteApi api) {
        SaleBannersRemoteDataSource source = instance.provideSaleBannersRemoteDataSource(api);
        // Throws NullPointerException on a null source, so no null is ever returned.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    @Override
    public SaleBannersRemoteDataSource get() {
        // The API is resolved first; if apiProvider.get() throws, the module's data-source method
        // is not reached.
        return provideSaleBannersRemoteDataSource(module, apiProvider.get());
    }

    /**
     * Accepts a RetrofitBuilderProvider and passes it through Providers.asDaggerProvider, because
     * the constructor takes only a dagger.internal.Provider.
     */
    public static SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory create(SaleBannersRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory(module, dagger.internal.Providers.asDaggerProvider(apiProvider));
    }

    public static SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory create(SaleBannersRemoteDataSourceModule module, dagger.internal.Provider<SaleBannersRemoteApi> apiProvider) {
        // The provider already has the required type and is stored as passed.
        return new SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory(module, apiProvider);
    }
}
