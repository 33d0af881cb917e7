/*
 * Builds a YahooAuthenticationRemoteDataSource for Dagger from a module and a provider of the
 * remote API. On get, the API is pulled from its provider and passed into the module's provide
 * method. The result is checked for null before it is returned. The static provide method takes an
 * API directly, so a caller that already holds one can skip the provider.
 */
package com.lorvarix.library.data.remote.authentication.yahoo.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteApi;
import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteDataSource;

public final class YahooAuthenticationRemoteDataSourceModule_ProvideYahooAuthenticationRemoteDataSourceFactory implements Factory {
    /**
     * This is a raw Provider, so its value is cast to YahooAuthenticationRemoteApi in get; a
     * provider of another type would fail there with a ClassCastException.
     */
    private final Provider apiProvider;
    private final YahooAuthenticationRemoteDataSourceModule module;

    public YahooAuthenticationRemoteDataSourceModule_ProvideYahooAuthenticationRemoteDataSourceFactory(YahooAuthenticationRemoteDataSourceModule yahooAuthenticationRemoteDataSourceModule, Provider apiProvider) {
        this.module = yahooAuthenticationRemoteDataSourceModule;
        this.apiProvider = apiProvider;
    }

    public static YahooAuthenticationRemoteDataSourceModule_ProvideYahooAuthenticationRemoteDataSourceFactory create(YahooAuthenticationRemoteDataSourceModule yahooAuthenticationRemoteDataSourceModule, Provider apiProvider) {
        return new YahooAuthenticationRemoteDataSourceModule_ProvideYahooAuthenticationRemoteDataSourceFactory(yahooAuthenticationRemoteDataSourceModule, apiProvider);
    }

    public static YahooAuthenticationRemoteDataSource provideYahooAuthenticationRemoteDataSource(YahooAuthenticationRemoteDataSourceModule yahooAuthenticationRemoteDataSourceModule, YahooAuthenticationRemoteApi yahooAuthenticationRemoteApi) {
        YahooAuthenticationRemoteDataSource source = yahooAuthenticationRemoteDataSourceModule.provideYahooAuthenticationRemoteDataSource(yahooAuthenticationRemoteApi);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    @Override
    public YahooAuthenticationRemoteDataSource get() {
        // The API provider is queried on every call, so each data source may receive a fresh API
        // unless that provider caches its value.
        return provideYahooAuthenticationRemoteDataSource(this.module, (YahooAuthenticationRemoteApi) this.apiProvider.get());
    }
}
