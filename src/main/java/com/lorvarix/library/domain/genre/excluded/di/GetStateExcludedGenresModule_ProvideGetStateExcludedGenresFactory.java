/*
 * Supplies DefaultGetStateExcludedGenres instances for GetStateExcludedGenresModule, each taking
 * the ExcludedGenreRepository that the provider gives back at call time.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetStateExcludedGenres;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory implements Factory {
    private final GetStateExcludedGenresModule module;
    /**
     * Consulted only within get(), never in the constructor, so building the factory requests no
     * repository.
     */
    private final Provider<ExcludedGenreRepository> repositoryProvider;

    public GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(GetStateExcludedGenresModule getStateExcludedGenresModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = getStateExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateExcludedGenresModule getStateExcludedGenresModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getStateExcludedGenresModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultGetStateExcludedGenres(excludedGenreRepository);
    }
}
