/*
 * Dagger factory that builds a GenrePlusRemoteApi from a module plus providers of a ServerProvider
 * and a Retrofit.Builder. The constructor and create() only store the three inputs. Each get()
 * call pulls fresh values from both providers, casts them and passes them to the static provide
 * method, which calls the module. Nothing is cached here, so every get() calls the module again.
 */
package com.lorvarix.library.data.remote.genre.detail.di;

import dagger.internal.Factory;

import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApi;

import retrofit2.Retrofit;

import app.lorvarix.common.ServerProvider;

import javax.inject.Provider;

public final class GenrePlusRemoteApiModule_ProvideGenrePlusRemoteApiFactory implements Factory {
    /**
     * The Provider fields are raw types, so get() casts their results; a provider that returns
     * another type fails with ClassCastException at that cast.
     */
    private final Provider builderProvider;
    private final GenrePlusRemoteApiModule module;
    private final Provider serverProvider;

    public GenrePlusRemoteApiModule_ProvideGenrePlusRemoteApiFactory(GenrePlusRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    public static GenrePlusRemoteApiModule_ProvideGenrePlusRemoteApiFactory create(GenrePlusRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        return new GenrePlusRemoteApiModule_ProvideGenrePlusRemoteApiFactory(module, serverProvider, builderProvider);
    }

    /**
     * Delegates to the module, then hands the result to Preconditions.checkNotNullFromProvides before returning it, so the static
     * path and get() both pass through that call.
     */
    public static GenrePlusRemoteApi provideGenrePlusRemoteApi(GenrePlusRemoteApiModule module, ServerProvider server, Retrofit.Builder builder) {
        GenrePlusRemoteApi provideGenrePlusRemoteApi = module.provideGenrePlusRemoteApi(server, builder);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideGenrePlusRemoteApi);
        return provideGenrePlusRemoteApi;
    }

    @Override
    public GenrePlusRemoteApi get() {
        // Arguments go in the order server, then builder, matching the module method's parameters.
        return provideGenrePlusRemoteApi(this.module, (ServerProvider) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get());
    }
}
