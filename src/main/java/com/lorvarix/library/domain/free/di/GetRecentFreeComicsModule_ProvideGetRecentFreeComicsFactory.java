package com.lorvarix.library.domain.free.di;

import cc.c_2;

import com.lorvarix.library.data.free.FreeRepository;
import com.lorvarix.library.domain.free.DefaultGetRecentFreeComics;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Every get() returns a fresh DefaultGetRecentFreeComics. No instance is kept, and the repository
 * is requested from the provider each time.
 */
public final class GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory implements b_2 {
    private final GetRecentFreeComicsModule module;
    private final a_2<FreeRepository> repositoryProvider;

    public GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory(GetRecentFreeComicsModule getRecentFreeComicsModule, a_2<FreeRepository> repositoryProvider) {
        this.module = getRecentFreeComicsModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetRecentFreeComicsModule getRecentFreeComicsModule = this.module;
        FreeRepository freeRepository = this.repositoryProvider.get();
        // The module is checked only for null and never used otherwise. The check runs after the
        // repository has already been fetched.
        Objects.requireNonNull(getRecentFreeComicsModule);
        c_2.j(freeRepository, "repository");
        return new DefaultGetRecentFreeComics(freeRepository);
    }
}
