/*
 * Provides a SignedUrlRemoteDataSource that SignedUrlRemoteDataSourceModule builds from a
 * SignedUrlRemoteApi taken from one provider. get() casts the provider's value to
 * SignedUrlRemoteApi and passes it to the static provideSignedUrlRemoteDataSource, where a null
 * module result is rejected. No instance is held between calls.
 */
package com.lorvarix.library.data.remote.signedurl.di;

import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteApi;
import com.lorvarix.library.data.remote.signedurl.SignedUrlRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory implements InjectProvider {

    private final SignedUrlRemoteDataSourceModule module;
    /**
     * Must supply a SignedUrlRemoteApi; anything else fails the cast in get() with
     * ClassCastException.
     */
    private final InjectProvider apiProvider;

    public SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory(SignedUrlRemoteDataSourceModule module, InjectProvider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public SignedUrlRemoteDataSource get() {
        // The api is fetched on every call, so whether the same api comes back each time depends
        // on this provider.
        return provideSignedUrlRemoteDataSource(module, (SignedUrlRemoteApi) apiProvider.get());
    }

    /**
     * Wraps the RetrofitBuilderProvider in DelegatingProvider to match the InjectProvider
     * constructor parameter.
     */
    public static SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory create(SignedUrlRemoteDataSourceModule module, RetrofitBuilderProvider apiProvider) {
        return new SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory(module, new DelegatingProvider(apiProvider));
    }

    /**
     * Stores the InjectProvider directly, with no wrapper.
     */
    public static SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory create(SignedUrlRemoteDataSourceModule module, InjectProvider apiProvider) {
        return new SignedUrlRemoteDataSourceModule_ProvideSignedUrlRemoteDataSourceFactory(module, apiProvider);
    }

    public static SignedUrlRemoteDataSource provideSignedUrlRemoteDataSource(SignedUrlRemoteDataSourceModule module, SignedUrlRemoteApi api) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        SignedUrlRemoteDataSource source = module.provideSignedUrlRemoteDataSource(api);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

}
