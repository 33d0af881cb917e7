/*
 * Creates DefaultGetStateExcludedGenresVisibility objects around an ExcludedGenreRepository,
 * fetching the repository from the provider on every request rather than holding one.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetStateExcludedGenresVisibility;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory implements Factory {
    /**
     * Held only so get() can verify it is non-null; building the result does not use it.
     */
    private final GetStateExcludedGenresVisibilityModule module;
    private final Provider<ExcludedGenreRepository> repositoryProvider;

    public GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory(GetStateExcludedGenresVisibilityModule getStateExcludedGenresVisibilityModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = getStateExcludedGenresVisibilityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateExcludedGenresVisibilityModule getStateExcludedGenresVisibilityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getStateExcludedGenresVisibilityModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultGetStateExcludedGenresVisibility(excludedGenreRepository);
    }
}
