/*
 * Supplies a TagDetailRemoteDataSource by passing a TagDetailRemoteApi, taken from one provider,
 * to TagDetailRemoteDataSourceModule. get() casts the provider's value and delegates to the static
 * provideTagDetailRemoteDataSource, which rejects a null module result. Every get() repeats both
 * the provider lookup and the module call, since nothing is stored.
 */
package com.lorvarix.library.data.remote.tag.detail.di;

import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteApi;
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory implements InjectProvider {

    private final TagDetailRemoteDataSourceModule module;
    /**
     * Must supply a TagDetailRemoteApi; get() casts its result and throws ClassCastException
     * otherwise.
     */
    private final InjectProvider apiProvider;

    public TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory(TagDetailRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public TagDetailRemoteDataSource get() {
        // The api is fetched on every call, so whether the same api comes back each time depends
        // on this provider.
        return provideTagDetailRemoteDataSource(module, (TagDetailRemoteApi)apiProvider.get());
    }

    /**
     * Wraps the RetrofitBuilderProvider in DelegatingProvider so it fits the InjectProvider
     * constructor parameter.
     */
    public static TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory create(TagDetailRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
    }

    /**
     * Stores the given provider directly, with no wrapping.
     */
    public static TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory create(TagDetailRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory(module, apiProvider);
    }

    public static TagDetailRemoteDataSource provideTagDetailRemoteDataSource(TagDetailRemoteDataSourceModule module, TagDetailRemoteApi api) {
        // Static, so callers with an API in hand can skip the providers. The module's result
        // passes through Preconditions.checkNotNullFromProvides before it is returned.
        TagDetailRemoteDataSource source = module.provideTagDetailRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

}
