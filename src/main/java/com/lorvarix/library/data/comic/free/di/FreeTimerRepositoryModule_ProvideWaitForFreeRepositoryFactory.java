/*
 * Supplies a free-timer repository to the dependency graph on demand: each get() call pulls a
 * remote data source from the injected provider, checks it for null and wraps it in a new
 * DefaultFreeTimerRepository.
 */
package com.lorvarix.library.data.comic.free.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.free.DefaultFreeTimerRepository;
import com.lorvarix.library.data.remote.comic.free.FreeTimerRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory implements Factory {
    private final FreeTimerRepositoryModule module;
    private final Provider<FreeTimerRemoteDataSource> remoteProvider;

    public FreeTimerRepositoryModule_ProvideWaitForFreeRepositoryFactory(FreeTimerRepositoryModule module, Provider<FreeTimerRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        FreeTimerRemoteDataSource freeTimerRemoteDataSource = this.remoteProvider.get();
        Intrinsics.checkNotNullParameter(freeTimerRemoteDataSource, "remote");
        return new DefaultFreeTimerRepository(freeTimerRemoteDataSource);
    }
}
