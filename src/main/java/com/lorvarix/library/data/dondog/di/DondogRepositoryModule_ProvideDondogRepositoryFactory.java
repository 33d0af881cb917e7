package com.lorvarix.library.data.dondog.di;

import com.lorvarix.library.data.dondog.DefaultDondogRepository;
import com.lorvarix.library.data.remote.dondog.DondogRemoteDataSource;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

public final class DondogRepositoryModule_ProvideDondogRepositoryFactory implements a_2 {

    private DondogRepositoryModule module;

    private a_2<DondogRemoteDataSource> remoteProvider;

    /**
     * A new DefaultDondogRepository is built on every call and nothing is cached here, so repeated
     * calls return distinct instances.
     */
    @Override
    public Object get() {
        DondogRepositoryModule dondogRepositoryModule = this.module;
        DondogRemoteDataSource dondogRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(dondogRepositoryModule);
        b_2.f(dondogRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultDondogRepository.Companion);
        b_2.f(dondogRemoteDataSource, "remote");
        return new DefaultDondogRepository(dondogRemoteDataSource, null);
    }
}
