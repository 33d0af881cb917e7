/*
 * Builds DefaultSetExcludedGenres instances from an ExcludedGenreRepository drawn through a
 * provider, for the graph that holds SetExcludedGenresActivityModule.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultSetExcludedGenres;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetExcludedGenresActivityModule_ProvideSetExcludedGenresFactory implements Factory {
    /**
     * Not final; only the constructor writes these fields.
     */
    private SetExcludedGenresActivityModule module;
    private Provider<ExcludedGenreRepository> repositoryProvider;

    public SetExcludedGenresActivityModule_ProvideSetExcludedGenresFactory(SetExcludedGenresActivityModule setExcludedGenresActivityModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = setExcludedGenresActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        SetExcludedGenresActivityModule setExcludedGenresActivityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(setExcludedGenresActivityModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultSetExcludedGenres(excludedGenreRepository);
    }
}
