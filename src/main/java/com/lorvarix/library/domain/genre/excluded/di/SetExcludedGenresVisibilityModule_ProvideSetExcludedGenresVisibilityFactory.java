package com.lorvarix.library.domain.genre.excluded.di;

import cc.c_2;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultSetExcludedGenresVisibility;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Every get() builds a new DefaultSetExcludedGenresVisibility. The ExcludedGenreRepository is
 * fetched from the provider on each call rather than stored.
 */
public final class SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory implements b_2 {
    private final SetExcludedGenresVisibilityModule module;
    private final a_2<ExcludedGenreRepository> repositoryProvider;

    /**
     * Neither argument is validated. A null provider only throws when get() first runs.
     */
    public SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory(SetExcludedGenresVisibilityModule setExcludedGenresVisibilityModule, a_2<ExcludedGenreRepository> repositoryProvider) {
        this.module = setExcludedGenresVisibilityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetExcludedGenresVisibilityModule setExcludedGenresVisibilityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        // The module's sole use is this null check. It runs after the repository has been
        // requested, so a null module still costs one provider call.
        Objects.requireNonNull(setExcludedGenresVisibilityModule);
        c_2.j(excludedGenreRepository, "repository");
        return new DefaultSetExcludedGenresVisibility(excludedGenreRepository);
    }
}
