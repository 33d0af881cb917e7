/*
 * Hands out a HomeRemoteApi by taking a RemoteApiFactory from an injected provider and passing it
 * to HomeRemoteApiModule. It fails if the module returns null. Each call to get() repeats this,
 * and the class holds only the module and provider, keeping no result.
 */
package com.lorvarix.library.data.remote.home.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.home.HomeRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory implements InjectProvider {
    private final HomeRemoteApiModule module;
    private final InjectProvider factoryProvider;

    /**
     * The builder provider goes into a DelegatingProvider so that it can serve as the
     * InjectProvider. get() casts that wrapper's output to RemoteApiFactory.
     */
    public static HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory create(HomeRemoteApiModule module, RetrofitBuilderProvider builderProvider) {
        return new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(module, new DelegatingProvider(builderProvider));
    }

    public static HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory create(HomeRemoteApiModule module, InjectProvider factoryProvider) {
        return new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(module, factoryProvider);
    }

    @Override
    public HomeRemoteApi get() {
        return provideHomeRemoteDataSourceApi(module, (RemoteApiFactory) factoryProvider.get());
    }

    public HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(HomeRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
     * callers never receive null.
     */
    public static HomeRemoteApi provideHomeRemoteDataSourceApi(HomeRemoteApiModule instance, RemoteApiFactory factory) {
        HomeRemoteApi provides = instance.provideHomeRemoteDataSourceApi(factory);
        Preconditions.checkNotNullFromProvides(provides);
        return provides;
    }
}
