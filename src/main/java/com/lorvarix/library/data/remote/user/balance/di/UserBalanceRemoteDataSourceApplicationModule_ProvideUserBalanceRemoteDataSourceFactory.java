/*
 * Yields a UserBalanceRemoteDataSource by fetching a UserBalanceRemoteApi from the stored provider
 * and handing it to the module's provideUserBalanceRemoteDataSource method. The create overloads
 * and the constructor only record the module and provider, and this class reads the provider only
 * inside get(). get() casts that result and calls the static provide method. The static method can
 * also be used on its own with an API already in hand, and it rejects a null module result. Each
 * get() runs the chain again, because nothing is stored after construction.
 */
package com.lorvarix.library.data.remote.user.balance.di;

import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory implements InjectProvider {
    private final UserBalanceRemoteDataSourceApplicationModule module;
    /**
     * Must return a UserBalanceRemoteApi from get(). Another type makes the cast in get() throw
     * ClassCastException.
     */
    private final InjectProvider apiProvider;

    /**
     * The RetrofitBuilderProvider is passed through DelegatingProvider before storing. The
     * InjectProvider overload stores what it is given.
     */
    public static UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory create(UserBalanceRemoteDataSourceApplicationModule module, RetrofitBuilderProvider apiProvider) {
        return new UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
    }

    public static UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory create(UserBalanceRemoteDataSourceApplicationModule module, InjectProvider apiProvider) {
        return new UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory(module, apiProvider);
    }

    @Override // InjectProvider
    public UserBalanceRemoteDataSource get() {
        // An exception from apiProvider.get() propagates out of get() before the module is called.
        return provideUserBalanceRemoteDataSource(this.module, (UserBalanceRemoteApi) this.apiProvider.get());
    }

    public UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory(UserBalanceRemoteDataSourceApplicationModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static UserBalanceRemoteDataSource provideUserBalanceRemoteDataSource(UserBalanceRemoteDataSourceApplicationModule module, UserBalanceRemoteApi api) {
        UserBalanceRemoteDataSource provideUserBalanceRemoteDataSource = module.provideUserBalanceRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(provideUserBalanceRemoteDataSource);
        return provideUserBalanceRemoteDataSource;
    }
}
