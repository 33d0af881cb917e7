/*
 * Assembles a UserAddedInformationRemoteDataSource from two remote APIs, one for added user
 * information and one for user agreements. The factory keeps the module and two providers in final
 * fields. get() reads the information API provider first and the agreement API provider second,
 * casts each result and passes both to the static provide method, which calls the module and
 * refuses a null result. Code that already holds both APIs can call the static method directly and
 * skip the providers. Each get() repeats the whole chain, because no result is kept.
 */
package com.lorvarix.library.data.remote.user.added.di;

import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApi;
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteDataSource;
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory implements InjectProvider {
    /**
     * Its get() result is cast to UserAddedInformationRemoteApi, and any other type makes get()
     * throw ClassCastException.
     */
    private final InjectProvider apiProvider;
    private final UserAddedInformationRemoteDataSourceModule module;
    /**
     * Queried after apiProvider, because Java evaluates the call's arguments left to right. Its
     * result must be a UserAgreementRemoteApi.
     */
    private final InjectProvider apiUserAgreementProvider;

    /**
     * Both RetrofitBuilderProvider arguments are wrapped with DelegatingProvider. The
     * InjectProvider overload keeps its arguments as given.
     */
    public static UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory create(UserAddedInformationRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider, RetrofitBuilderProvider apiUserAgreementProvider) {
        return new UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider), new DelegatingProvider(apiUserAgreementProvider));
    }

    public static UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory create(UserAddedInformationRemoteDataSourceModule module, InjectProvider apiProvider, InjectProvider apiUserAgreementProvider) {
        return new UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory(module, apiProvider, apiUserAgreementProvider);
    }

    @Override // InjectProvider
    public UserAddedInformationRemoteDataSource get() {
        // If either provider throws, the module is not called and the exception reaches the caller
        // of get(). If apiProvider throws, the agreement provider is not read at all.
        return provideUserAddedInformationRemoteDataSource(this.module, (UserAddedInformationRemoteApi) this.apiProvider.get(), (UserAgreementRemoteApi) this.apiUserAgreementProvider.get());
    }

    public UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory(UserAddedInformationRemoteDataSourceModule module, InjectProvider apiProvider, InjectProvider apiUserAgreementProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.apiUserAgreementProvider = apiUserAgreementProvider;
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static UserAddedInformationRemoteDataSource provideUserAddedInformationRemoteDataSource(UserAddedInformationRemoteDataSourceModule module, UserAddedInformationRemoteApi api, UserAgreementRemoteApi userAgreementApi) {
        UserAddedInformationRemoteDataSource provideUserAddedInformationRemoteDataSource = module.provideUserAddedInformationRemoteDataSource(api, userAgreementApi);
        Preconditions.checkNotNullFromProvides(provideUserAddedInformationRemoteDataSource);
        return provideUserAddedInformationRemoteDataSource;
    }
}
