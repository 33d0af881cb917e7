/*
 * Produces a UserAgreementRemoteDataSource by getting a UserAgreementRemoteApi from a stored
 * provider and giving it to the module's provideUserAgreementRemoteDataSource method. The
 * constructor only stores the module and provider, and this class reads the provider only inside
 * get(), so the API is looked up at that point. The static provide method holds the module call
 * and the null check, so code that already has an API instance can skip the provider.
 */
package com.lorvarix.library.data.remote.user.agreement.di;

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory implements InjectProvider {
    private final UserAgreementRemoteDataSourceModule module;
    /**
     * Each get() reads this provider again and casts the result to UserAgreementRemoteApi, which
     * throws ClassCastException for any other type.
     */
    private final InjectProvider apiProvider;

    /**
     * The RetrofitBuilderProvider goes through DelegatingProvider first. The InjectProvider
     * overload below stores its argument unchanged.
     */
    public static UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory create(UserAgreementRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
    }

    public static UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory create(UserAgreementRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory(module, apiProvider);
    }

    @Override // InjectProvider
    public UserAgreementRemoteDataSource get() {
        return provideUserAgreementRemoteDataSource(this.module, (UserAgreementRemoteApi) this.apiProvider.get());
    }

    public UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory(UserAgreementRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static UserAgreementRemoteDataSource provideUserAgreementRemoteDataSource(UserAgreementRemoteDataSourceModule module, UserAgreementRemoteApi api) {
        UserAgreementRemoteDataSource provideUserAgreementRemoteDataSource = module.provideUserAgreementRemoteDataSource(api);
        // A null from the module ends in NullPointerException here, so get() returns only non-null
        // sources.
        Preconditions.checkNotNullFromProvides(provideUserAgreementRemoteDataSource);
        return provideUserAgreementRemoteDataSource;
    }
}
