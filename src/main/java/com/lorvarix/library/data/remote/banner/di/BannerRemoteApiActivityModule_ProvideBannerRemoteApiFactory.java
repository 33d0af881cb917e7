/*
 * Builds a BannerRemoteApi on demand by taking a RemoteApiFactory from the stored provider and
 * handing it to the module's provideBannerRemoteApi. The create overloads and the constructor only
 * store the module and the provider, so no work happens until get() is called. Each get() asks the
 * provider again and calls the module again, and nothing is cached in this class.
 */
package com.lorvarix.library.data.remote.banner.di;

import com.lorvarix.library.data.remote.banner.BannerRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory implements InjectProvider {
    private final BannerRemoteApiActivityModule module;
    private final InjectProvider factoryProvider;

    public static BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory create(
            BannerRemoteApiActivityModule module, InjectProvider factoryProvider) {
        return new BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory(module, factoryProvider);
    }

    /**
     * Overload for a RetrofitBuilderProvider. It is passed through DelegatingProvider so it
     * fits the InjectProvider field.
     */
    public static BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory create(
            BannerRemoteApiActivityModule module, RetrofitBuilderProvider factoryProvider) {
        return new BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
    }

    public BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory(
            BannerRemoteApiActivityModule module, InjectProvider factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * The cast is checked only at run time, so a provider that yields something other than a
     * RemoteApiFactory fails here with ClassCastException.
     */
    @Override
    public BannerRemoteApi get() {
        return provideBannerRemoteApi(this.module, (RemoteApiFactory) this.factoryProvider.get());
    }

    public static BannerRemoteApi provideBannerRemoteApi(BannerRemoteApiActivityModule instance, RemoteApiFactory factory) {
        BannerRemoteApi api = instance.provideBannerRemoteApi(factory);
        // Dagger's check throws NullPointerException if the module returned null, so callers never
        // receive a null api.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
