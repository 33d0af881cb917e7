/*
 * Produces DefaultGetGenresWithAll objects on demand from a GenreRepository obtained through an
 * injected provider.
 */
package com.lorvarix.library.domain.genre.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.GenreRepository;
import com.lorvarix.library.domain.genre.DefaultGetGenresWithAll;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetGenresWithAllModule_ProvideGetGenresWithAllFactory implements Factory {
    private final GetGenresWithAllModule module;
    /**
     * Read inside get() rather than in the constructor, so building the factory requests no
     * repository.
     */
    private final Provider<GenreRepository> repositoryProvider;

    public GetGenresWithAllModule_ProvideGetGenresWithAllFactory(GetGenresWithAllModule getGenresWithAllModule, Provider<GenreRepository> repositoryProvider) {
        this.module = getGenresWithAllModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetGenresWithAllModule getGenresWithAllModule = this.module;
        GenreRepository genreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(getGenresWithAllModule);
        Intrinsics.checkNotNullParameter(genreRepository, "repository");
        return new DefaultGetGenresWithAll(genreRepository);
    }
}
