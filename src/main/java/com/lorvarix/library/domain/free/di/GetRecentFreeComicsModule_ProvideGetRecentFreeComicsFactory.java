/*
 * Builds DefaultGetRecentFreeComics objects from a FreeRepository that is pulled through a
 * provider each time an instance is requested.
 */
package com.lorvarix.library.domain.free.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.free.FreeRepository;
import com.lorvarix.library.domain.free.DefaultGetRecentFreeComics;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory implements Factory {
    private final GetRecentFreeComicsModule module;
    /**
     * Not cached here; get() asks it for a repository on every call.
     */
    private final Provider<FreeRepository> repositoryProvider;

    public GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory(GetRecentFreeComicsModule getRecentFreeComicsModule, Provider<FreeRepository> repositoryProvider) {
        this.module = getRecentFreeComicsModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetRecentFreeComicsModule getRecentFreeComicsModule = this.module;
        FreeRepository freeRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getRecentFreeComicsModule);
        Intrinsics.checkNotNullParameter(freeRepository, "repository");
        return new DefaultGetRecentFreeComics(freeRepository);
    }
}
