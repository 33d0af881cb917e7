/*
 * Builds a UserAddedInformationRemoteApi on demand by passing a RemoteApiFactory from a stored
 * provider to the module's provideUserAddedInformationRemoteApi method. Either create overload or
 * the public constructor sets the module and provider once, in final fields. get() then reads the
 * provider, casts its result and hands it to the static provide method, which rejects a null
 * result. Nothing is cached here, so every get() call asks the provider and the module again.
 */
package com.lorvarix.library.data.remote.user.added.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory implements InjectProvider {
    private final UserAddedInformationRemoteApiModule module;
    /**
     * Read on each get(). Whatever it returns must be a RemoteApiFactory, or the cast in get()
     * throws ClassCastException.
     */
    private final InjectProvider factoryProvider;

    /**
     * A RetrofitBuilderProvider is passed through DelegatingProvider before it is stored.
     * The InjectProvider overload below stores its argument unchanged.
     */
    public static UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory create(UserAddedInformationRemoteApiModule module, RetrofitBuilderProvider retrofitBuilderProvider) {
        return new UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory(module, new DelegatingProvider(retrofitBuilderProvider));
    }

    public static UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory create(UserAddedInformationRemoteApiModule module, InjectProvider factoryProvider) {
        return new UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory(module, factoryProvider);
    }

    @Override // InjectProvider
    public UserAddedInformationRemoteApi get() {
        return provideUserAddedInformationRemoteApi(this.module, ((RemoteApiFactory) this.factoryProvider.get()));
    }

    public UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory(UserAddedInformationRemoteApiModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static UserAddedInformationRemoteApi provideUserAddedInformationRemoteApi(UserAddedInformationRemoteApiModule module, RemoteApiFactory factory) {
        UserAddedInformationRemoteApi provideUserAddedInformationRemoteApi = module.provideUserAddedInformationRemoteApi(factory);
        // Dagger's check throws NullPointerException if the module returned null, so get() never
        // hands null on to dependents.
        Preconditions.checkNotNullFromProvides(provideUserAddedInformationRemoteApi);
        return provideUserAddedInformationRemoteApi;
    }
}
