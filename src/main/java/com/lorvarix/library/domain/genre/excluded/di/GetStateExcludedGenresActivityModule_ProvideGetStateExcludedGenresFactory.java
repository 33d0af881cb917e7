package com.lorvarix.library.domain.genre.excluded.di;

import cc.c_2;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetStateExcludedGenres;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Each get() yields a new DefaultGetStateExcludedGenres built over the provider's repository.
 * Nothing is cached between calls.
 */
public final class GetStateExcludedGenresActivityModule_ProvideGetStateExcludedGenresFactory implements b_2 {
    private GetStateExcludedGenresActivityModule module;
    private a_2<ExcludedGenreRepository> repositoryProvider;

    @Override
    public final Object get() {
        GetStateExcludedGenresActivityModule getStateExcludedGenresActivityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        // The module serves only as a null check, made after the repository lookup.
        Objects.requireNonNull(getStateExcludedGenresActivityModule);
        c_2.j(excludedGenreRepository, "repository");
        return new DefaultGetStateExcludedGenres(excludedGenreRepository);
    }
}
