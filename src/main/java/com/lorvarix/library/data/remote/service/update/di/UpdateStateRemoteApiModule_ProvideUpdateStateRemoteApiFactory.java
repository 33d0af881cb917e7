/*
 * Produces an UpdateStateRemoteApi by handing UpdateStateRemoteApiModule the RemoteApiFactory that
 * one provider supplies. get() fetches and casts that factory, then calls the static
 * provideUpdateStateRemoteApi, which rejects a null module result. No value is kept between calls.
 */
package com.lorvarix.library.data.remote.service.update.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory implements InjectProvider {

    private final UpdateStateRemoteApiModule module;
    /**
     * Expected to yield a RemoteApiFactory; any other type fails the cast in get() with
     * ClassCastException.
     */
    private final InjectProvider factoryProvider;

    public UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory(UpdateStateRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public UpdateStateRemoteApi get() {
        return provideUpdateStateRemoteApi(module, (RemoteApiFactory)factoryProvider.get());
    }

    public static UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory create(UpdateStateRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // DelegatingProvider adapts the RetrofitBuilderProvider to the InjectProvider
        // field type.
        return new UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    /**
     * Uses the given InjectProvider as is, without the DelegatingProvider wrapper the other
     * overload adds.
     */
    public static UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory create(UpdateStateRemoteApiModule module, InjectProvider factoryProvider) {
        return new UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory(module, factoryProvider);
    }

    public static UpdateStateRemoteApi provideUpdateStateRemoteApi(UpdateStateRemoteApiModule module, RemoteApiFactory factory) {
        UpdateStateRemoteApi api = module.provideUpdateStateRemoteApi(factory);
        // Throws NullPointerException when the module returned null, so get() either returns an
        // api or throws.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

}
