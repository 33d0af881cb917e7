/*
 * Supplies a DefaultDondogRepository on each get call. It asks remoteProvider for a
 * DondogRemoteDataSource, checks the module, that source and the repository companion for null,
 * and then wraps the source in a new repository. Because the constructor runs on every call, every
 * call yields a fresh repository built on whatever the remote provider returns.
 */
package com.lorvarix.library.data.dondog.di;

import com.lorvarix.library.data.dondog.DefaultDondogRepository;
import com.lorvarix.library.data.remote.dondog.DondogRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DondogRepositoryActivityModule_ProvideDondogRepositoryFactory implements Provider {

    private final DondogRepositoryActivityModule module;

    private final Provider<DondogRemoteDataSource> remoteProvider;

    public DondogRepositoryActivityModule_ProvideDondogRepositoryFactory(DondogRepositoryActivityModule dondogRepositoryActivityModule, Provider<DondogRemoteDataSource> provider) {
        this.module = dondogRepositoryActivityModule;
        this.remoteProvider = provider;
    }

    @Override
    public Object get() {
        DondogRepositoryActivityModule dondogRepositoryActivityModule = this.module;
        DondogRemoteDataSource dondogRemoteDataSource = this.remoteProvider.get();
        // The module is not otherwise used here. This call only makes get fail at once when the
        // factory holds a null module.
        Objects.requireNonNull(dondogRepositoryActivityModule);
        Intrinsics.checkNotNullParameter(dondogRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultDondogRepository.Companion);
        Intrinsics.checkNotNullParameter(dondogRemoteDataSource, "remote");
        return new DefaultDondogRepository(dondogRemoteDataSource);
    }
}
