/*
 * Produces DefaultSetExcludedGenresVisibility objects, each built around the
 * ExcludedGenreRepository that an injected provider returns when an instance is requested.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultSetExcludedGenresVisibility;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory implements Factory {
    private final SetExcludedGenresVisibilityModule module;
    /**
     * Both dependencies are stored as given; no null check happens until get() runs.
     */
    private final Provider<ExcludedGenreRepository> repositoryProvider;

    public SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory(SetExcludedGenresVisibilityModule setExcludedGenresVisibilityModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = setExcludedGenresVisibilityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetExcludedGenresVisibilityModule setExcludedGenresVisibilityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(setExcludedGenresVisibilityModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultSetExcludedGenresVisibility(excludedGenreRepository);
    }
}
