/*
 * Builds a coin repository around a remote coin data source taken from an injected provider. The
 * module is held only for a null check. Nothing is cached, so each request yields a separate
 * repository.
 */
package com.lorvarix.library.data.coin.di;

import com.lorvarix.library.data.coin.DefaultCoinRepository;
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CoinRepositoryActivityModule_ProvideCoinRepositoryFactory implements Provider {
    private final CoinRepositoryActivityModule module;
    private final Provider<CoinRemoteDataSource> remoteProvider;

    public CoinRepositoryActivityModule_ProvideCoinRepositoryFactory(CoinRepositoryActivityModule module, Provider<CoinRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        CoinRepositoryActivityModule module = this.module;
        // The remote source is taken from its provider on every get(), not once at construction.
        CoinRemoteDataSource remote = remoteProvider.get();
        // Body of the module's @Provides method, inlined.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(remote, "remote");
        Objects.requireNonNull(DefaultCoinRepository.Companion);
        Intrinsics.checkNotNullParameter(remote, "remote");
        // Each call wraps the freshly obtained remote source in a new repository, so two calls
        // never share an instance here.
        return new DefaultCoinRepository(remote);
    }
}
