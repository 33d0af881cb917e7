/*
 * Supplies a UserTokenRemoteApi on demand. It takes a RemoteApiFactory from its provider, hands it
 * to the module's provideUserTokenRemoteApi and rejects a null result. The static provide method
 * holds the build-and-check step, so it can run without an instance. The create overloads accept
 * either a Dagger provider or a RetrofitBuilderProvider.
 */
package com.lorvarix.library.data.remote.user.token.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteApi;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory implements dagger.internal.Provider<UserTokenRemoteApi> {
    private final UserTokenRemoteApiModule module;
    private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

    public UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory(UserTokenRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public UserTokenRemoteApi get() {
        // Nothing is cached here: each call asks factoryProvider for a factory and invokes the
        // module again.
        return provideUserTokenRemoteApi(module, factoryProvider.get());
    }

    public static UserTokenRemoteApi provideUserTokenRemoteApi(UserTokenRemoteApiModule module, RemoteApiFactory factory) {
        UserTokenRemoteApi api = module.provideUserTokenRemoteApi(factory);
        // Throws NullPointerException if the module returns null, so the failure surfaces here
        // rather than at a later use.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    /**
     * Overload for callers holding a RetrofitBuilderProvider, adapted through
     * DelegatingProvider.
     */
    public static UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory create(UserTokenRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        return new UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory(module, dagger.internal.Providers.asDaggerProvider(factoryProvider));
    }

    public static UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory create(UserTokenRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        return new UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory(module, factoryProvider);
    }
}
