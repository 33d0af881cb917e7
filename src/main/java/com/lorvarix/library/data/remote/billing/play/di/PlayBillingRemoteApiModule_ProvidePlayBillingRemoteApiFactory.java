/*
 * Supplies a PlayBillingRemoteApi by taking a RemoteApiFactory from the stored provider and
 * passing it to the module's providePlayBillingRemoteApi. Construction only keeps the module and
 * the provider. Each get() queries the provider and calls the module again, with no caching here.
 */
package com.lorvarix.library.data.remote.billing.play.di;

import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory implements InjectProvider {
    private final PlayBillingRemoteApiModule module;
    private final InjectProvider factoryProvider;

    public static PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory create(
            PlayBillingRemoteApiModule module, InjectProvider factoryProvider) {
        return new PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory(module, factoryProvider);
    }

    /**
     * The RetrofitBuilderProvider is wrapped in a DelegatingProvider so it fits the InjectProvider
     * field; after that, both create overloads build the same factory.
     */
    public static PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory create(
            PlayBillingRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        return new PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    public PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory(
            PlayBillingRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public PlayBillingRemoteApi get() {
        return providePlayBillingRemoteApi(this.module, (RemoteApiFactory) this.factoryProvider.get());
    }

    public static PlayBillingRemoteApi providePlayBillingRemoteApi(PlayBillingRemoteApiModule instance, RemoteApiFactory factory) {
        PlayBillingRemoteApi api = instance.providePlayBillingRemoteApi(factory);
        // Throws NullPointerException when the module returns null, so neither get() nor a direct
        // caller of this static method ever sees a null api.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
