/*
 * Produces DefaultGetExcludedGenres objects, the same type that the activity module's factory
 * returns, but tied to GetExcludedGenresModule. Each request takes the repository from its
 * provider.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetExcludedGenres;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetExcludedGenresModule_ProvideGetExcludedGenresFactory implements Factory {
    private final GetExcludedGenresModule module;
    private final Provider<ExcludedGenreRepository> repositoryProvider;

    public GetExcludedGenresModule_ProvideGetExcludedGenresFactory(GetExcludedGenresModule getExcludedGenresModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = getExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetExcludedGenresModule getExcludedGenresModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getExcludedGenresModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultGetExcludedGenres(excludedGenreRepository);
    }
}
