/*
 * Produces a new DefaultSetHomeCurationsLastViewedComicId each time get() runs, wiring it to the
 * HomeRepository returned by the stored provider. The module reference is kept only to be
 * null-checked; the object is built directly through the class constructor.
 */
package com.lorvarix.library.domain.home.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultSetHomeCurationsLastViewedComicId;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetHomeCurationsLastViewedComicIdModule_ProvideSetHomeCurationsLastViewedComicIdFactory implements Factory {
    private final SetHomeCurationsLastViewedComicIdModule module;
    /**
     * Held as a provider rather than a repository so that the repository is resolved lazily, at
     * each get() and not at construction.
     */
    private final Provider<HomeRepository> repositoryProvider;

    public SetHomeCurationsLastViewedComicIdModule_ProvideSetHomeCurationsLastViewedComicIdFactory(SetHomeCurationsLastViewedComicIdModule module, Provider<HomeRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        SetHomeCurationsLastViewedComicIdModule setHomeCurationsLastViewedComicIdModule = this.module;
        HomeRepository repository = this.repositoryProvider.get();
        // Runs after the repository has been fetched, so a null module throws a
        // NullPointerException only once the provider has already been called.
        Objects.requireNonNull(setHomeCurationsLastViewedComicIdModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultSetHomeCurationsLastViewedComicId.Companion);
        return new DefaultSetHomeCurationsLastViewedComicId(repository);
    }
}
