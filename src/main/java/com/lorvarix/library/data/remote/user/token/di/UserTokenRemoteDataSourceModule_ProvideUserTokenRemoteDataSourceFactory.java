/*
 * Builds a UserTokenRemoteDataSource by taking a UserTokenRemoteApi from apiProvider and passing
 * it to the module's provideUserTokenRemoteDataSource, failing fast if the module returns null. It
 * has the same shape as the API provider: get() resolves the dependency at call time, the static
 * method does the work, and two create overloads accept either a Dagger provider or a
 * RetrofitBuilderProvider.
 */
package com.lorvarix.library.data.remote.user.token.di;

import com.lorvarix.library.data.remote.user.token.UserTokenRemoteApi;
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteDataSource;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class UserTokenRemoteDataSourceModule_ProvideUserTokenRemoteDataSourceFactory implements dagger.internal.Provider<UserTokenRemoteDataSource> {
    private final UserTokenRemoteDataSourceModule module;
    private final dagger.internal.Provider<UserTokenRemoteApi> apiProvider;

    public UserTokenRemoteDataSourceModule_ProvideUserTokenRemoteDataSourceFactory(UserTokenRemoteDataSourceModule module, dagger.internal.Provider<UserTokenRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public UserTokenRemoteDataSource get() {
        // The API is resolved only when get() runs, not at construction, so building this provider
        // triggers no work in apiProvider or the module until a data source is first requested.
        return provideUserTokenRemoteDataSource(module, apiProvider.get());
    }

    public static UserTokenRemoteDataSource provideUserTokenRemoteDataSource(UserTokenRemoteDataSourceModule module, UserTokenRemoteApi api) {
        UserTokenRemoteDataSource source = module.provideUserTokenRemoteDataSource(api);
        // Throws NullPointerException when the module returns null, instead of handing null to
        // callers.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    /**
     * Overload for callers holding a RetrofitBuilderProvider, adapted through
     * DelegatingProvider.
     */
    public static UserTokenRemoteDataSourceModule_ProvideUserTokenRemoteDataSourceFactory create(UserTokenRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new UserTokenRemoteDataSourceModule_ProvideUserTokenRemoteDataSourceFactory(module, dagger.internal.Providers.asDaggerProvider(apiProvider));
    }

    public static UserTokenRemoteDataSourceModule_ProvideUserTokenRemoteDataSourceFactory create(UserTokenRemoteDataSourceModule module, dagger.internal.Provider<UserTokenRemoteApi> apiProvider) {
        return new UserTokenRemoteDataSourceModule_ProvideUserTokenRemoteDataSourceFactory(module, apiProvider);
    }
}
