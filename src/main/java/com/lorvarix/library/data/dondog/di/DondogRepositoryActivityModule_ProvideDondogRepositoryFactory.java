package com.lorvarix.library.data.dondog.di;

import com.lorvarix.library.data.dondog.DefaultDondogRepository;
import com.lorvarix.library.data.remote.dondog.DondogRemoteDataSource;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Builds a DefaultDondogRepository from the remote data source. The construction is the same as
 * DondogRepositoryModule's factory; only the module type it holds differs.
 */
public final class DondogRepositoryActivityModule_ProvideDondogRepositoryFactory implements a_2 {

    private final DondogRepositoryActivityModule module;

    private final a_2<DondogRemoteDataSource> remoteProvider;

    public DondogRepositoryActivityModule_ProvideDondogRepositoryFactory(DondogRepositoryActivityModule dondogRepositoryActivityModule, a_2<DondogRemoteDataSource> provider) {
        this.module = dondogRepositoryActivityModule;
        this.remoteProvider = provider;
    }

    @Override
    public Object get() {
        DondogRepositoryActivityModule dondogRepositoryActivityModule = this.module;
        // Resolved before the module check, so with a null module this provider still runs before
        // the NullPointerException.
        DondogRemoteDataSource dondogRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(dondogRepositoryActivityModule);
        b_2.f(dondogRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultDondogRepository.Companion);
        b_2.f(dondogRemoteDataSource, "remote");
        return new DefaultDondogRepository(dondogRemoteDataSource, null);
    }
}
