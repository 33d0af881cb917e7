/*
 * Supplies DefaultGetFreeComicsPaging objects, each built around the FreeRepository that an
 * injected provider returns when an instance is requested.
 */
package com.lorvarix.library.domain.free.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.free.FreeRepository;
import com.lorvarix.library.domain.free.DefaultGetFreeComicsPaging;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory implements Factory {
    private final GetFreeComicsPagingModule module;
    /**
     * Asked for a repository on every get() call, so each result wraps whatever repository the
     * provider returns at that moment.
     */
    private final Provider<FreeRepository> repositoryProvider;

    public GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory(GetFreeComicsPagingModule getFreeComicsPagingModule, Provider<FreeRepository> repositoryProvider) {
        this.module = getFreeComicsPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetFreeComicsPagingModule getFreeComicsPagingModule = this.module;
        FreeRepository freeRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getFreeComicsPagingModule);
        Intrinsics.checkNotNullParameter(freeRepository, "repository");
        return new DefaultGetFreeComicsPaging(freeRepository);
    }
}
