/*
 * Builds a TagDetailRemoteApi by handing TagDetailRemoteApiModule the RemoteApiFactory that one
 * provider supplies. get() fetches and casts that factory, then calls the static
 * provideTagDetailRemoteApi, which rejects a null module result. Nothing is cached, so each get()
 * repeats the lookup and the module call.
 */
package com.lorvarix.library.data.remote.tag.detail.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory implements InjectProvider {

    private final TagDetailRemoteApiModule module;
    /**
     * Expected to yield a RemoteApiFactory; any other type fails the cast in get() with
     * ClassCastException.
     */
    private final InjectProvider factoryProvider;

    public TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory(TagDetailRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public TagDetailRemoteApi get() {
        return provideTagDetailRemoteApi(module, (RemoteApiFactory)factoryProvider.get());
    }

    public static TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory create(TagDetailRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // DelegatingProvider adapts the RetrofitBuilderProvider to the InjectProvider
        // field type.
        return new TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    /**
     * Uses the given InjectProvider as is, without the DelegatingProvider wrapper the other
     * overload adds.
     */
    public static TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory create(TagDetailRemoteApiModule module, InjectProvider factoryProvider) {
        return new TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory(module, factoryProvider);
    }

    public static TagDetailRemoteApi provideTagDetailRemoteApi(TagDetailRemoteApiModule module, RemoteApiFactory factory) {
        TagDetailRemoteApi api = module.provideTagDetailRemoteApi(factory);
        // Throws NullPointerException if the module returned null, so get() either returns an api
        // or throws.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

}
