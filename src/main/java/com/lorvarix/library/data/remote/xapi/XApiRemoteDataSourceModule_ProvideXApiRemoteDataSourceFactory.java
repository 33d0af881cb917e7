/*
 * Assembles an XApiRemoteDataSource from four collaborators: an XApiService, LocaleSettings, a
 * ServerProvider and a Store, each obtained from its own provider when get() runs. The static
 * provide method forwards them in that order to the module's provideXApiRemoteDataSource and
 * rejects a null result. Two create overloads build the provider, one from Dagger providers and
 * one from RetrofitBuilderProvider instances wrapped by asDaggerProvider.
 */
package com.lorvarix.library.data.remote.xapi;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

import app.xapi2.XApiRemoteDataSource;
import app.xapi2.XApiService;

import com.lorvarix.library.data.core.store.Store;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class XApiRemoteDataSourceModule_ProvideXApiRemoteDataSourceFactory implements dagger.internal.Provider<XApiRemoteDataSource> {
    private final XApiRemoteDataSourceModule module;
    /**
     * The providers are held rather than their values, so each get() pulls whatever instances the
     * providers return at that moment.
     */
    private final dagger.internal.Provider<XApiService> apiProvider;
    private final dagger.internal.Provider<LocaleSettings> localeProvider;
    private final dagger.internal.Provider<ServerProvider> serverProvider;
    private final dagger.internal.Provider<Store> storeProvider;

    public XApiRemoteDataSourceModule_ProvideXApiRemoteDataSourceFactory(XApiRemoteDataSourceModule module, dagger.internal.Provider<XApiService> apiProvider, dagger.internal.Provider<LocaleSettings> localeProvider, dagger.internal.Provider<ServerProvider> serverProvider, dagger.internal.Provider<Store> storeProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.localeProvider = localeProvider;
        this.serverProvider = serverProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public XApiRemoteDataSource get() {
        // The four get() calls run left to right (api, locale, server, then store), so a provider
        // that throws stops the later ones from being queried.
        return provideXApiRemoteDataSource(module, apiProvider.get(), localeProvider.get(), serverProvider.get(), storeProvider.get());
    }

    public static XApiRemoteDataSource provideXApiRemoteDataSource(XApiRemoteDataSourceModule module, XApiService api, LocaleSettings locale, ServerProvider serverProvider, Store store) {
        XApiRemoteDataSource source = module.provideXApiRemoteDataSource(api, locale, serverProvider, store);
        // A null source fails here with NullPointerException.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    /**
     * Wraps each of the four inputs separately with asDaggerProvider before delegating to the
     * constructor.
     */
    public static XApiRemoteDataSourceModule_ProvideXApiRemoteDataSourceFactory create(XApiRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider, RetrofitBuilderProvider localeProvider, RetrofitBuilderProvider serverProvider, RetrofitBuilderProvider storeProvider) {
        return new XApiRemoteDataSourceModule_ProvideXApiRemoteDataSourceFactory(module, dagger.internal.Providers.asDaggerProvider(apiProvider), dagger.internal.Providers.asDaggerProvider(localeProvider), dagger.internal.Providers.asDaggerProvider(serverProvider), dagger.internal.Providers.asDaggerProvider(storeProvider));
    }

    public static XApiRemoteDataSourceModule_ProvideXApiRemoteDataSourceFactory create(XApiRemoteDataSourceModule module, dagger.internal.Provider<XApiService> apiProvider, dagger.internal.Provider<LocaleSettings> localeProvider, dagger.internal.Provider<ServerProvider> serverProvider, dagger.internal.Provider<Store> storeProvider) {
        return new XApiRemoteDataSourceModule_ProvideXApiRemoteDataSourceFactory(module, apiProvider, localeProvider, serverProvider, storeProvider);
    }
}
