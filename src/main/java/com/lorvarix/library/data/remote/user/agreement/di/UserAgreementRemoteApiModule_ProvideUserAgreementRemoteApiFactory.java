/*
 * Supplies a UserAgreementRemoteApi by asking a stored provider for a RemoteApiFactory and passing
 * it to the module's provideUserAgreementRemoteApi method. The module and provider are set once,
 * through a create overload or the constructor. get() then works through the static provide
 * method, which fails on a null module result. No instance is held between calls, so each get()
 * builds through the module again.
 */
package com.lorvarix.library.data.remote.user.agreement.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory implements InjectProvider {
    private final UserAgreementRemoteApiModule module;
    /**
     * Must yield a RemoteApiFactory from get(). Otherwise the cast in get() throws
     * ClassCastException.
     */
    private final InjectProvider factoryProvider;

    /**
     * Only this overload wraps its argument, using DelegatingProvider. The InjectProvider
     * overload stores the provider as passed.
     */
    public static UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory create(UserAgreementRemoteApiModule module, RetrofitBuilderProvider retrofitBuilderProvider) {
        return new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(module, new DelegatingProvider(retrofitBuilderProvider));
    }

    public static UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory create(UserAgreementRemoteApiModule module, InjectProvider factoryProvider) {
        return new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(module, factoryProvider);
    }

    @Override // InjectProvider
    public UserAgreementRemoteApi get() {
        return provideUserAgreementRemoteApi(this.module, ((RemoteApiFactory) this.factoryProvider.get()));
    }

    public UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(UserAgreementRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static UserAgreementRemoteApi provideUserAgreementRemoteApi(UserAgreementRemoteApiModule module, RemoteApiFactory factory) {
        UserAgreementRemoteApi provideUserAgreementRemoteApi = module.provideUserAgreementRemoteApi(factory);
        // Throws NullPointerException if the module returned null, rather than passing null on to
        // dependents.
        Preconditions.checkNotNullFromProvides(provideUserAgreementRemoteApi);
        return provideUserAgreementRemoteApi;
    }
}
