/*
 * Hands out DefaultGetGenres instances, each wrapping the GenreRepository that the provider yields
 * when get() runs.
 */
package com.lorvarix.library.domain.genre.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.domain.genre.DefaultGetGenres;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetGenresActivityModule_ProvideGetGenresFactory implements Factory {
    /**
     * Kept only to be null-checked in get(); the returned object is built without calling into it.
     */
    private final GetGenresActivityModule module;
    private final Provider<GenreRepository> repositoryProvider;

    public GetGenresActivityModule_ProvideGetGenresFactory(GetGenresActivityModule getGenresActivityModule, Provider<GenreRepository> repositoryProvider) {
        this.module = getGenresActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each call produces a new DefaultGetGenres, so separate callers never share one use-case
        // object, though they may share a repository if the provider returns the same one.
        GetGenresActivityModule getGenresActivityModule = this.module;
        GenreRepository genreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getGenresActivityModule);
        Intrinsics.checkNotNullParameter(genreRepository, "repository");
        return new DefaultGetGenres(genreRepository);
    }
}
