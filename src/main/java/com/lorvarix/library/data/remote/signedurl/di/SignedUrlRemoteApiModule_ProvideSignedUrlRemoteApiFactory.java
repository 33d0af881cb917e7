/*
 * Yields a SignedUrlRemoteApi by giving SignedUrlRemoteApiModule the RemoteApiFactory that one
 * provider supplies. get() fetches and casts that factory, then calls the static
 * provideSignedUrlRemoteApi, which rejects a null module result. Nothing is cached, so each get()
 * repeats the lookup and the module call.
 */
package com.lorvarix.library.data.remote.signedurl.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory implements InjectProvider {

    private final SignedUrlRemoteApiModule module;
    /**
     * Its get() must return a RemoteApiFactory, or the cast in get() throws ClassCastException.
     */
    private final InjectProvider factoryProvider;

    public SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory(SignedUrlRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public SignedUrlRemoteApi get() {
        return provideSignedUrlRemoteApi(module, (RemoteApiFactory)factoryProvider.get());
    }

    public static SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory create(SignedUrlRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // DelegatingProvider adapts the RetrofitBuilderProvider to the InjectProvider the
        // constructor takes.
        return new SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    /**
     * Keeps the given provider without wrapping it.
     */
    public static SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory create(SignedUrlRemoteApiModule module, InjectProvider factoryProvider) {
        return new SignedUrlRemoteApiModule_ProvideSignedUrlRemoteApiFactory(module, factoryProvider);
    }

    public static SignedUrlRemoteApi provideSignedUrlRemoteApi(SignedUrlRemoteApiModule module, RemoteApiFactory factory) {
        SignedUrlRemoteApi api = module.provideSignedUrlRemoteApi(factory);
        // Throws NullPointerException if the module returned null, so no null api leaves this
        // method.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

}
