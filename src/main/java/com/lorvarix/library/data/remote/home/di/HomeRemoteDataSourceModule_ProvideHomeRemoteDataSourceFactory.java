/*
 * Creates a HomeRemoteDataSource by getting a HomeRemoteApi from an injected provider, giving it
 * to HomeRemoteDataSourceModule, and checking that the result is non-null. Each get() asks the
 * provider again and calls the module again.
 */
package com.lorvarix.library.data.remote.home.di;

import com.lorvarix.library.data.remote.home.HomeRemoteApi;
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory implements InjectProvider {
    private final HomeRemoteDataSourceModule module;

    private final InjectProvider apiProvider;

    /**
     * The builder provider is wrapped in a DelegatingProvider for the InjectProvider field, and
     * get() casts what it yields to HomeRemoteApi.
     */
    public static HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory create(HomeRemoteDataSourceModule module, RetrofitBuilderProvider builderProvider) {
        return new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(module, new DelegatingProvider(builderProvider));
    }

    /**
     * The given provider is used directly, so for get() to work it must yield a HomeRemoteApi.
     */
    public static  HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory create(HomeRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(module, apiProvider);
    }

    @Override
    public HomeRemoteDataSource get() {
        return provideHomeRemoteDataSource(module, (HomeRemoteApi) apiProvider.get());
    }

    public HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(HomeRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * This is reached from get() or called directly with a module and an API. A null from the
     * module becomes a NullPointerException via checkNotNullFromProvides.
     */
    public static HomeRemoteDataSource provideHomeRemoteDataSource(HomeRemoteDataSourceModule instance, HomeRemoteApi api) {
        HomeRemoteDataSource provides = instance.provideHomeRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(provides);
        return provides;
    }
}
