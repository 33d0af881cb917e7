package com.lorvarix.library.domain.genre.excluded.di;

import cc.c_2;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultGetStateExcludedGenres;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Every get() constructs a new DefaultGetStateExcludedGenres. The ExcludedGenreRepository is
 * obtained from the provider on each call.
 */
public final class GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory implements b_2 {
    private final GetStateExcludedGenresModule module;
    private final a_2<ExcludedGenreRepository> repositoryProvider;

    /**
     * Neither argument is checked here. A null provider throws only once get() runs.
     */
    public GetStateExcludedGenresModule_ProvideGetStateExcludedGenresFactory(GetStateExcludedGenresModule getStateExcludedGenresModule, a_2<ExcludedGenreRepository> repositoryProvider) {
        this.module = getStateExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetStateExcludedGenresModule getStateExcludedGenresModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        // The module is checked for null and never otherwise used. The repository has already been
        // fetched by this point.
        Objects.requireNonNull(getStateExcludedGenresModule);
        c_2.j(excludedGenreRepository, "repository");
        return new DefaultGetStateExcludedGenres(excludedGenreRepository);
    }
}
