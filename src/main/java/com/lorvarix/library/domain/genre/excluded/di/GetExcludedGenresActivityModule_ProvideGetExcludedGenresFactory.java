package com.lorvarix.library.domain.genre.excluded.di;

import cc.c_2;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetExcludedGenres;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Each get() asks repositoryProvider for the repository and wraps it in a new
 * DefaultGetExcludedGenres. No instance is kept between calls.
 */
public final class GetExcludedGenresActivityModule_ProvideGetExcludedGenresFactory implements b_2 {
    private GetExcludedGenresActivityModule module;
    private a_2<ExcludedGenreRepository> repositoryProvider;

    @Override
    public final Object get() {
        GetExcludedGenresActivityModule getExcludedGenresActivityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        // The module is checked for null and otherwise unused.
        Objects.requireNonNull(getExcludedGenresActivityModule);
        c_2.j(excludedGenreRepository, "repository");
        return new DefaultGetExcludedGenres(excludedGenreRepository);
    }
}
