/*
 * Creates an UpdateStateRemoteDataSource by passing an UpdateStateRemoteApi, taken from one
 * provider, to UpdateStateRemoteDataSourceModule. get() casts the provider's value and routes it
 * through the static provideUpdateStateRemoteDataSource, where a null module result is rejected.
 * Each get() asks the provider and the module afresh.
 */
package com.lorvarix.library.data.remote.service.update.di;

import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi;
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory implements InjectProvider {

    private final UpdateStateRemoteDataSourceModule module;
    /**
     * Must supply an UpdateStateRemoteApi; get() casts its result and throws ClassCastException
     * otherwise.
     */
    private final InjectProvider apiProvider;

    public UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory(UpdateStateRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public UpdateStateRemoteDataSource get() {
        // The api is fetched on every call, so whether the same api comes back each time depends
        // on this provider.
        return provideUpdateStateRemoteDataSource(module, (UpdateStateRemoteApi) apiProvider.get());
    }

    /**
     * Wraps the RetrofitBuilderProvider in DelegatingProvider so it fits the InjectProvider
     * constructor parameter.
     */
    public static UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory create(UpdateStateRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
    }

    /**
     * Skips the wrapping and stores the provider directly.
     */
    public static UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory create(UpdateStateRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory(module, apiProvider);
    }

    public static UpdateStateRemoteDataSource provideUpdateStateRemoteDataSource(UpdateStateRemoteDataSourceModule module, UpdateStateRemoteApi api) {
        // Static entry point that skips the providers. The module's result passes through
        // Preconditions.checkNotNullFromProvides before it is returned.
        UpdateStateRemoteDataSource source = module.provideUpdateStateRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

}
