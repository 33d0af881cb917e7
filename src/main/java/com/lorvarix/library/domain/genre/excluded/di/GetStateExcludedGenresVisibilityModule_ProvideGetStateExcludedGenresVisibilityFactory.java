package com.lorvarix.library.domain.genre.excluded.di;

import cc.c_2;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetStateExcludedGenresVisibility;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Each get() creates a new DefaultGetStateExcludedGenresVisibility over the provider's
 * ExcludedGenreRepository. Nothing is kept between calls.
 */
public final class GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory implements b_2 {
    private final GetStateExcludedGenresVisibilityModule module;
    private final a_2<ExcludedGenreRepository> repositoryProvider;

    /**
     * Arguments are stored unvalidated. A null provider is noticed only on the first get().
     */
    public GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory(GetStateExcludedGenresVisibilityModule getStateExcludedGenresVisibilityModule, a_2<ExcludedGenreRepository> repositoryProvider) {
        this.module = getStateExcludedGenresVisibilityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateExcludedGenresVisibilityModule getStateExcludedGenresVisibilityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        // This null check is the module's sole use. It comes after the repository lookup, so the
        // provider is called even when the module is null.
        Objects.requireNonNull(getStateExcludedGenresVisibilityModule);
        c_2.j(excludedGenreRepository, "repository");
        return new DefaultGetStateExcludedGenresVisibility(excludedGenreRepository);
    }
}
