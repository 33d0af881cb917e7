/*
 * Serves DefaultGetExcludedGenres instances built from an ExcludedGenreRepository that a provider
 * supplies, for the graph that holds GetExcludedGenresActivityModule.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetExcludedGenres;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetExcludedGenresActivityModule_ProvideGetExcludedGenresFactory implements Factory {
    /**
     * Not final, though only the constructor assigns these fields.
     */
    private GetExcludedGenresActivityModule module;
    private Provider<ExcludedGenreRepository> repositoryProvider;

    public GetExcludedGenresActivityModule_ProvideGetExcludedGenresFactory(GetExcludedGenresActivityModule getExcludedGenresActivityModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = getExcludedGenresActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetExcludedGenresActivityModule getExcludedGenresActivityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getExcludedGenresActivityModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultGetExcludedGenres(excludedGenreRepository);
    }
}
