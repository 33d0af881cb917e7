/*
 * Supplies a CollectionsRemoteApi by asking a stored provider for a RemoteApiFactory and passing
 * it to the module's provideCollectionsRemoteApi method. Either create overload only records the
 * module and provider. Nothing is resolved until get() runs, and since this class keeps no result,
 * each get() repeats both the provider lookup and the module call.
 */
package com.lorvarix.library.data.remote.comic.collections.di;

import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory implements InjectProvider {
    private final CollectionsRemoteApiModule module;
    private final InjectProvider factoryProvider;

    public CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(CollectionsRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory create(CollectionsRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // The wrapper lets a RetrofitBuilderProvider sit in the same InjectProvider field that the
        // other overload fills directly.
        return new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    public static CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory create(CollectionsRemoteApiModule module, InjectProvider factory) {
        return new CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory(module, factory);
    }

    @Override
    public CollectionsRemoteApi get() {
        // The provider's output is cast without a check, so an object that is not a
        // RemoteApiFactory throws ClassCastException here.
        return provideCollectionsRemoteApi(this.module, (RemoteApiFactory) this.factoryProvider.get());
    }

    public static CollectionsRemoteApi provideCollectionsRemoteApi(CollectionsRemoteApiModule instance, RemoteApiFactory factory) {
        CollectionsRemoteApi api = instance.provideCollectionsRemoteApi(factory);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
