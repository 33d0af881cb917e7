/*
 * Builds a DefaultDondogRepository on each get call from the DondogRemoteDataSource that
 * remoteProvider returns, after null checks on the module, the source and the repository
 * companion. The factory keeps no instance, so each call pulls a source again and constructs a new
 * repository.
 */
package com.lorvarix.library.data.dondog.di;

import com.lorvarix.library.data.dondog.DefaultDondogRepository;
import com.lorvarix.library.data.remote.dondog.DondogRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DondogRepositoryModule_ProvideDondogRepositoryFactory implements Provider {

    private DondogRepositoryModule module;

    private Provider<DondogRemoteDataSource> remoteProvider;

    public DondogRepositoryModule_ProvideDondogRepositoryFactory(DondogRepositoryModule dondogRepositoryModule, Provider<DondogRemoteDataSource> provider) {
        this.module = dondogRepositoryModule;
        this.remoteProvider = provider;
    }

    @Override
    public Object get() {
        DondogRepositoryModule dondogRepositoryModule = this.module;
        DondogRemoteDataSource dondogRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(dondogRepositoryModule);
        // If the provider yielded null, this throws with 'remote' as the parameter name, before
        // any repository is built.
        Intrinsics.checkNotNullParameter(dondogRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultDondogRepository.Companion);
        Intrinsics.checkNotNullParameter(dondogRemoteDataSource, "remote");
        return new DefaultDondogRepository(dondogRemoteDataSource);
    }
}
