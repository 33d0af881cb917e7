package com.lorvarix.library.domain.genre.di;

import cc.c_2;

import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.domain.genre.DefaultGetGenres;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Produces a new DefaultGetGenres per get() call. The repository comes from the provider on each
 * call rather than being held here.
 */
public final class GetGenresActivityModule_ProvideGetGenresFactory implements b_2 {
    private final GetGenresActivityModule module;
    private final a_2<GenreRepository> repositoryProvider;

    public GetGenresActivityModule_ProvideGetGenresFactory(GetGenresActivityModule getGenresActivityModule, a_2<GenreRepository> repositoryProvider) {
        this.module = getGenresActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetGenresActivityModule getGenresActivityModule = this.module;
        GenreRepository genreRepository = this.repositoryProvider.get();
        // The null check is the module's only use. It happens after the provider call, not before
        // it.
        Objects.requireNonNull(getGenresActivityModule);
        c_2.j(genreRepository, "repository");
        return new DefaultGetGenres(genreRepository);
    }
}
