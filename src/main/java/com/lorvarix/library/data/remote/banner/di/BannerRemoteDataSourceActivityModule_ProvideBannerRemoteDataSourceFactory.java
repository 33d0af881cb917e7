/*
 * Produces a BannerRemoteDataSource by pulling a BannerRemoteApi from the stored provider and
 * passing it to the module's provideBannerRemoteDataSource. Construction only records the module
 * and the provider. The api is fetched and the module is called anew on every get(), so whether
 * callers share one source depends on the provider and the module, not on this class. Both create
 * overloads end in the same constructor, and the RetrofitBuilderProvider one wraps its argument
 * first.
 */
package com.lorvarix.library.data.remote.banner.di;

import com.lorvarix.library.data.remote.banner.BannerRemoteApi;
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory implements InjectProvider {
    private final BannerRemoteDataSourceActivityModule module;
    private final InjectProvider apiProvider;

    public static BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory create(
            BannerRemoteDataSourceActivityModule module, InjectProvider apiProvider) {
        return new BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory(module, apiProvider);
    }

    public static BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory create(
            BannerRemoteDataSourceActivityModule module, RetrofitBuilderProvider apiProvider) {
        return new BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
    }

    public BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory(
            BannerRemoteDataSourceActivityModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * A provider that returns anything but a BannerRemoteApi makes this cast fail with
     * ClassCastException before the module is reached.
     */
    @Override
    public BannerRemoteDataSource get() {
        return provideBannerRemoteDataSource(this.module, (BannerRemoteApi) this.apiProvider.get());
    }

    /**
     * This is static so the module can be called without a factory instance. The source goes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static BannerRemoteDataSource provideBannerRemoteDataSource(
            BannerRemoteDataSourceActivityModule instance, BannerRemoteApi api) {
        BannerRemoteDataSource source = instance.provideBannerRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
