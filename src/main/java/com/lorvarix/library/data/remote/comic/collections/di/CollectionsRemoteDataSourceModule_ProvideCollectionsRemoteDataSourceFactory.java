/*
 * Supplies a CollectionsRemoteDataSource by taking a CollectionsRemoteApi from a stored provider
 * and passing it to the module's provideCollectionsRemoteDataSource method. The create overloads
 * only build the factory, and resolution happens on each get(). No result is cached in this class,
 * so repeated get() calls reach the provider and the module every time.
 */
package com.lorvarix.library.data.remote.comic.collections.di;

import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteApi;
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory implements InjectProvider {
    private final CollectionsRemoteDataSourceModule module;
    /**
     * get() reads this provider on every call rather than once at construction, so the module
     * receives whatever the provider yields at that moment.
     */
    private final InjectProvider apiProvider;

    public CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(CollectionsRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory create(CollectionsRemoteDataSourceModule module, RetrofitBuilderProvider apiFactory) {
        // Wrapping in a DelegatingProvider lets a RetrofitBuilderProvider fill the InjectProvider
        // field used by get().
        return new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(module, new DelegatingProvider(apiFactory));
    }

    public static CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory create(CollectionsRemoteDataSourceModule module, InjectProvider api) {
        return new CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory(module, api);
    }

    @Override
    public CollectionsRemoteDataSource get() {
        // The cast is unchecked, so a provider value that is not a CollectionsRemoteApi throws
        // ClassCastException here.
        return provideCollectionsRemoteDataSource(this.module, (CollectionsRemoteApi) this.apiProvider.get());
    }

    /**
     * This can be called without a factory instance. The module's result is handed to
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CollectionsRemoteDataSource provideCollectionsRemoteDataSource(CollectionsRemoteDataSourceModule instance, CollectionsRemoteApi api) {
        CollectionsRemoteDataSource source = instance.provideCollectionsRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
