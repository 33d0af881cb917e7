/*
 * Supplies a YahooAuthenticationRemoteApi to Dagger by delegating to the module's provide method
 * and rejecting a null result. Both get and the static provide method follow that one path, so a
 * caller without a factory instance still receives the same checked value.
 */
package com.lorvarix.library.data.remote.authentication.yahoo.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteApi;

public final class YahooAuthenticationRemoteApiModule_ProvideYahooAuthenticationRemoteApiFactory implements Factory {
    private final YahooAuthenticationRemoteApiModule module;

    public YahooAuthenticationRemoteApiModule_ProvideYahooAuthenticationRemoteApiFactory(YahooAuthenticationRemoteApiModule yahooAuthenticationRemoteApiModule) {
        this.module = yahooAuthenticationRemoteApiModule;
    }

    public static YahooAuthenticationRemoteApiModule_ProvideYahooAuthenticationRemoteApiFactory create(YahooAuthenticationRemoteApiModule yahooAuthenticationRemoteApiModule) {
        return new YahooAuthenticationRemoteApiModule_ProvideYahooAuthenticationRemoteApiFactory(yahooAuthenticationRemoteApiModule);
    }

    public static YahooAuthenticationRemoteApi provideYahooAuthenticationRemoteApi(YahooAuthenticationRemoteApiModule yahooAuthenticationRemoteApiModule) {
        YahooAuthenticationRemoteApi api = yahooAuthenticationRemoteApiModule.provideYahooAuthenticationRemoteApi();
        // checkNotNullFromProvides throws if the module returned null, so a missing API fails at
        // injection time rather than at its first use.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public YahooAuthenticationRemoteApi get() {
        // Each call asks the module again and nothing is cached here, so any scoping has to happen
        // outside this factory.
        return provideYahooAuthenticationRemoteApi(this.module);
    }
}
