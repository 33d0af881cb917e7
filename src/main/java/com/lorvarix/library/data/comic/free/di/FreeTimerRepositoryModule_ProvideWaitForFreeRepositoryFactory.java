package com.lorvarix.library.data.comic.free.di;

import cc.c_2;

import com.lorvarix.library.data.comic.free.DefaultFreeTimerRepository;
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultFreeTimerRepository, even though the factory is named for wait-for-free. Its
 * only input is the remote data source from remoteProvider.
 */
public final class FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory implements b_2 {
    private final FreeTimerRepositoryModule module;
    private final a_2<FreeTimerRemoteDataSource> remoteProvider;

    public FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory(FreeTimerRepositoryModule module, a_2<FreeTimerRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The provider is read on every get(), so each call returns a new repository.
        FreeTimerRemoteDataSource freeTimerRemoteDataSource = this.remoteProvider.get();
        c_2.j(freeTimerRemoteDataSource, "remote");
        return new DefaultFreeTimerRepository(freeTimerRemoteDataSource);
    }
}
