/*
 * Creates a SaleBannersRemoteApi by passing a RemoteApiFactory, taken from a stored provider, to
 * SaleBannersRemoteApiModule.provideSaleBannersRemoteApi. A null result is rejected before it is
 * returned. The static provide method holds that logic, and get() only supplies the module and a
 * freshly fetched factory. The two create overloads build the same object and differ only in
 * whether the provider is first adapted. No result is kept, so every get() calls the module again.
 */
package com.lorvarix.library.data.remote.sale.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.sale.SaleBannersRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory implements dagger.internal.Provider<SaleBannersRemoteApi> {
    private final SaleBannersRemoteApiModule module;
    /**
     * Fetched inside get() each time rather than once at construction.
     */
    private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

    public SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory(SaleBannersRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        // Arguments are stored unchecked; a null one leads to a NullPointerException on the first
        // get().
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    /**
     * get() delegates here, so the Preconditions.checkNotNullFromProvides step covers direct calls and provider
     * calls alike.
     */
    public static SaleBannersRemoteApi provideSaleBannersRemoteApi(SaleBannersRemoteApiModule instance, RemoteApiFactory factory) {
        SaleBannersRemoteApi api = instance.provideSaleBannersRemoteApi(factory);
        // A null API from the module stops here with NullPointerException, so callers can rely on
        // a non-null value.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public SaleBannersRemoteApi get() {
        // The factory is fetched before the module is called, so a failing factoryProvider.get()
        // means the module method is never invoked.
        return provideSaleBannersRemoteApi(module, factoryProvider.get());
    }

    /**
     * The argument is adapted by DelegatingProvider; the overload below takes an
     * InjectProvider unchanged.
     */
    public static SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory create(SaleBannersRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
        // Providers.asDaggerProvider converts the RetrofitBuilderProvider argument into the
        // dagger.internal.Provider the constructor takes.
        return new SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory(module, dagger.internal.Providers.asDaggerProvider(factoryProvider));
    }

    public static SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory create(SaleBannersRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
        // Stores the given provider unchanged.
        return new SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory(module, factoryProvider);
    }
}
