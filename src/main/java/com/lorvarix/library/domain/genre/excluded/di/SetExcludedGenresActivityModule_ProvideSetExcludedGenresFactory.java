package com.lorvarix.library.domain.genre.excluded.di;

import cc.c_2;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultSetExcludedGenres;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Each get() wraps the provider's repository in a new DefaultSetExcludedGenres. No instance is
 * retained between calls.
 */
public final class SetExcludedGenresActivityModule_ProvideSetExcludedGenresFactory implements b_2 {
    private SetExcludedGenresActivityModule module;
    private a_2<ExcludedGenreRepository> repositoryProvider;

    @Override
    public final Object get() {
        SetExcludedGenresActivityModule setExcludedGenresActivityModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        // The module is only checked for null and is otherwise unused.
        Objects.requireNonNull(setExcludedGenresActivityModule);
        c_2.j(excludedGenreRepository, "repository");
        return new DefaultSetExcludedGenres(excludedGenreRepository);
    }
}
