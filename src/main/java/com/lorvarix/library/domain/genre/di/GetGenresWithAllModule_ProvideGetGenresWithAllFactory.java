package com.lorvarix.library.domain.genre.di;

import cc.c_2;

import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.domain.genre.DefaultGetGenresWithAll;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Each get() wraps the provider's GenreRepository in a new DefaultGetGenresWithAll. This class
 * stores no result between calls.
 */
public final class GetGenresWithAllModule_ProvideGetGenresWithAllFactory implements b_2 {
    private final GetGenresWithAllModule module;
    private final a_2<GenreRepository> repositoryProvider;

    public GetGenresWithAllModule_ProvideGetGenresWithAllFactory(GetGenresWithAllModule getGenresWithAllModule, a_2<GenreRepository> repositoryProvider) {
        this.module = getGenresWithAllModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetGenresWithAllModule getGenresWithAllModule = this.module;
        GenreRepository genreRepository = this.repositoryProvider.get();
        // The module matters only for being non-null. A null module throws here, after the
        // repository lookup has already run.
        Objects.requireNonNull(getGenresWithAllModule);
        c_2.j(genreRepository, "repository");
        return new DefaultGetGenresWithAll(genreRepository);
    }
}
