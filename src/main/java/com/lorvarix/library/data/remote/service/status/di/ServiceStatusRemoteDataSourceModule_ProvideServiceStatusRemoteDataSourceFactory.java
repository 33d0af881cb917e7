/*
 * Supplies a ServiceStatusRemoteDataSource by taking a ServiceStatusRemoteApi from one provider
 * and passing it to ServiceStatusRemoteDataSourceModule. get() casts the provider's value and
 * delegates to the static provideServiceStatusRemoteDataSource, which rejects a null module
 * result. Nothing is cached, so every get() repeats both the provider lookup and the module call.
 */
package com.lorvarix.library.data.remote.service.status.di;

import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi;
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory implements InjectProvider {

    private final ServiceStatusRemoteDataSourceModule module;
    /**
     * Its get() must return a ServiceStatusRemoteApi, or the cast in get() throws
     * ClassCastException.
     */
    private final InjectProvider apiProvider;

    public ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory(ServiceStatusRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public ServiceStatusRemoteDataSource get() {
        return provideServiceStatusRemoteDataSource(module, (ServiceStatusRemoteApi)apiProvider.get());
    }

    public static ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory create(
            ServiceStatusRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory(module,
                new DelegatingProvider(apiProvider));
    }

    /**
     * Stores the given provider directly, whereas the other overload first wraps a
     * RetrofitBuilderProvider in DelegatingProvider.
     */
    public static ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory create(
            ServiceStatusRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory(module,
                apiProvider);
    }

    public static ServiceStatusRemoteDataSource provideServiceStatusRemoteDataSource(
            ServiceStatusRemoteDataSourceModule module, ServiceStatusRemoteApi api) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is handed back.
        ServiceStatusRemoteDataSource source = module.provideServiceStatusRemoteDataSource(api);
        // A null data source from the module ends here with NullPointerException instead of
        // reaching the caller.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

}
