/*
 * Supplies a BannerRemoteDataSource by taking a BannerRemoteApi from its provider and handing it
 * to BannerRemoteDataSourceModule.provideBannerRemoteDataSource. create(...) wraps the module and
 * the api provider, and get() delegates to the static method, so both paths share one null check.
 */
package com.lorvarix.library.data.remote.banner.di;

import com.lorvarix.library.data.remote.banner.BannerRemoteApi;
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory implements Factory<BannerRemoteDataSource> {
    private final BannerRemoteDataSourceModule module;
    private final Provider<BannerRemoteApi> apiProvider;

    public BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory(BannerRemoteDataSourceModule module, Provider<BannerRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public BannerRemoteDataSource get() {
        // Each call reads the api provider anew and reruns the module method. This factory holds
        // no result, so whether callers share one data source depends on what the provider and
        // module return.
        return provideBannerRemoteDataSource(this.module, this.apiProvider.get());
    }

    public static BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory create(BannerRemoteDataSourceModule module, Provider<BannerRemoteApi> apiProvider) {
        return new BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory(module, apiProvider);
    }

    /**
     * Static, so the module method can run with a ready api and no factory instance. The result is
     * passed to Preconditions.checkNotNullFromProvides before return.
     */
    public static BannerRemoteDataSource provideBannerRemoteDataSource(BannerRemoteDataSourceModule instance, BannerRemoteApi api) {
        BannerRemoteDataSource bannerRemoteDataSource = instance.provideBannerRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(bannerRemoteDataSource);
        return bannerRemoteDataSource;
    }
}
