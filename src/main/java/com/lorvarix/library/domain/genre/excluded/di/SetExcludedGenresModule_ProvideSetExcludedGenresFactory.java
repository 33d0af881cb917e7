/*
 * Provides DefaultSetExcludedGenres, the same type that the activity module's factory returns,
 * through SetExcludedGenresModule, with each instance bound to the repository that the provider
 * returns.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultSetExcludedGenres;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetExcludedGenresModule_ProvideSetExcludedGenresFactory implements Factory {
    private final SetExcludedGenresModule module;
    /**
     * Asked for a repository on every get(), so nothing is obtained when the factory is built.
     */
    private final Provider<ExcludedGenreRepository> repositoryProvider;

    public SetExcludedGenresModule_ProvideSetExcludedGenresFactory(SetExcludedGenresModule setExcludedGenresModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = setExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetExcludedGenresModule setExcludedGenresModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(setExcludedGenresModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultSetExcludedGenres(excludedGenreRepository);
    }
}
