/*
 * Yields DefaultGetStateExcludedGenres objects wired to an ExcludedGenreRepository, which is
 * fetched through a provider whenever this factory is asked for an instance.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetStateExcludedGenres;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetStateExcludedGenresActivityModule_ProvideGetStateExcludedGenresFactory implements Factory {
    /**
     * Mutable fields, set once by the constructor and read by get().
     */
    private GetStateExcludedGenresActivityModule module;
    private Provider<ExcludedGenreRepository> repositoryProvider;

    public GetStateExcludedGenresActivityModule_ProvideGetStateExcludedGenresFactory(GetStateExcludedGenresActivityModule getStateExcludedGenresActivityModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = getStateExcludedGenresActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateExcludedGenresActivityModule getStateExcludedGenresActivityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getStateExcludedGenresActivityModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultGetStateExcludedGenres(excludedGenreRepository);
    }
}
