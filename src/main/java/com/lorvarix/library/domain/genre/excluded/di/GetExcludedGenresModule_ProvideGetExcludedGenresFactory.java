package com.lorvarix.library.domain.genre.excluded.di;

import cc.c_2;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetExcludedGenres;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Hands out a fresh DefaultGetExcludedGenres per get(). The repository is fetched from the
 * provider on every call.
 */
public final class GetExcludedGenresModule_ProvideGetExcludedGenresFactory implements b_2 {
    private final GetExcludedGenresModule module;
    private final a_2<ExcludedGenreRepository> repositoryProvider;

    /**
     * Arguments are kept as given without validation. A null provider fails at the first get()
     * call.
     */
    public GetExcludedGenresModule_ProvideGetExcludedGenresFactory(GetExcludedGenresModule getExcludedGenresModule, a_2<ExcludedGenreRepository> repositoryProvider) {
        this.module = getExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetExcludedGenresModule getExcludedGenresModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        // The module is used only here, after the provider has been called.
        Objects.requireNonNull(getExcludedGenresModule);
        c_2.j(excludedGenreRepository, "repository");
        return new DefaultGetExcludedGenres(excludedGenreRepository);
    }
}
