/*
 * Supplies a PlayBillingRemoteDataSource by taking a PlayBillingRemoteApi from the stored provider
 * and handing it to the module's providePlayBillingRemoteDataSource. The provider and the module
 * are kept from construction and used afresh on every get(), so one factory can yield several
 * sources if the module builds new ones.
 */
package com.lorvarix.library.data.remote.billing.play.di;

import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApi;
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory implements InjectProvider {
    private final PlayBillingRemoteDataSourceModule module;
    private final InjectProvider apiProvider;

    public static PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory create(
            PlayBillingRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Wraps the RetrofitBuilderProvider in a DelegatingProvider before storing it, so the field
     * stays an InjectProvider whichever overload is used.
     */
    public static PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory create(
            PlayBillingRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
    }

    public PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory(
            PlayBillingRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public PlayBillingRemoteDataSource get() {
        // The value from the provider is cast at run time; anything other than a
        // PlayBillingRemoteApi fails here with ClassCastException before the module is called.
        return providePlayBillingRemoteDataSource(this.module, (PlayBillingRemoteApi) this.apiProvider.get());
    }

    /**
     * This can be called without a factory instance. The module's result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PlayBillingRemoteDataSource providePlayBillingRemoteDataSource(
            PlayBillingRemoteDataSourceModule instance, PlayBillingRemoteApi api) {
        PlayBillingRemoteDataSource source = instance.providePlayBillingRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
