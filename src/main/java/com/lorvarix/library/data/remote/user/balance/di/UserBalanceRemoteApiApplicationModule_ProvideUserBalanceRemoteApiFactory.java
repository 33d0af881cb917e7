/*
 * Creates a UserBalanceRemoteApi by passing a RemoteApiFactory, taken from the stored provider, to
 * the module's provideUserBalanceRemoteApi method. The module and provider are fixed at
 * construction, by either create overload or the public constructor. get() reads the provider and
 * forwards to the static provide method, which makes the module call and the null check. Results
 * are not cached, so repeated get() calls each reach the module.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory implements InjectProvider {
    private final UserBalanceRemoteApiApplicationModule module;
    /**
     * Its get() result is cast to RemoteApiFactory on each call, and an object of another type
     * makes get() throw ClassCastException.
     */
    private final InjectProvider factoryProvider;

    /**
     * The RetrofitBuilderProvider is wrapped with DelegatingProvider. The InjectProvider
     * overload stores its argument without wrapping.
     */
    public static UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory create(UserBalanceRemoteApiApplicationModule module, RetrofitBuilderProvider retrofitBuilderProvider) {
        return new UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory(module, new DelegatingProvider(retrofitBuilderProvider));
    }

    public static UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory create(UserBalanceRemoteApiApplicationModule module, InjectProvider factoryProvider) {
        return new UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory(module, factoryProvider);
    }

    @Override // InjectProvider
    public UserBalanceRemoteApi get() {
        return provideUserBalanceRemoteApi(this.module, ((RemoteApiFactory) this.factoryProvider.get()));
    }

    public UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory(UserBalanceRemoteApiApplicationModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static UserBalanceRemoteApi provideUserBalanceRemoteApi(UserBalanceRemoteApiApplicationModule module, RemoteApiFactory factory) {
        UserBalanceRemoteApi provideUserBalanceRemoteApi = module.provideUserBalanceRemoteApi(factory);
        // Dagger's check turns a null module result into a NullPointerException before it can be
        // returned.
        Preconditions.checkNotNullFromProvides(provideUserBalanceRemoteApi);
        return provideUserBalanceRemoteApi;
    }
}
