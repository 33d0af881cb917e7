package com.lorvarix.library.domain.free.di;

import cc.c_2;

import com.lorvarix.library.data.free.FreeRepository;
import com.lorvarix.library.domain.free.DefaultGetFreeComicsPaging;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a new DefaultGetFreeComicsPaging on every get(). Nothing is cached here, so callers that
 * need one shared instance must keep it themselves.
 */
public final class GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory implements b_2 {
    private final GetFreeComicsPagingModule module;
    private final a_2<FreeRepository> repositoryProvider;

    public GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory(GetFreeComicsPagingModule getFreeComicsPagingModule, a_2<FreeRepository> repositoryProvider) {
        this.module = getFreeComicsPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetFreeComicsPagingModule getFreeComicsPagingModule = this.module;
        FreeRepository freeRepository = this.repositoryProvider.get();
        // The module is used only for this null check. It runs after the repository lookup, so a
        // null module fails after the provider has been called.
        Objects.requireNonNull(getFreeComicsPagingModule);
        c_2.j(freeRepository, "repository");
        return new DefaultGetFreeComicsPaging(freeRepository);
    }
}
