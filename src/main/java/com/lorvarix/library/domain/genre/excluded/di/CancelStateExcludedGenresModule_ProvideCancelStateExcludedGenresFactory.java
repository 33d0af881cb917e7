/*
 * Creates DefaultCancelStateExcludedGenres objects, each bound to the ExcludedGenreRepository that
 * the provider returns at request time. The module passed in is checked for null but is not
 * otherwise consulted.
 */
package com.lorvarix.library.domain.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository;
import com.lorvarix.library.domain.genre.excluded.DefaultCancelStateExcludedGenres;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory implements Factory {
    private final CancelStateExcludedGenresModule module;
    /**
     * Source of the repository; it is invoked anew inside every get().
     */
    private final Provider<ExcludedGenreRepository> repositoryProvider;

    public CancelStateExcludedGenresModule_ProvideCancelStateExcludedGenresFactory(CancelStateExcludedGenresModule cancelStateExcludedGenresModule, Provider<ExcludedGenreRepository> repositoryProvider) {
        this.module = cancelStateExcludedGenresModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        CancelStateExcludedGenresModule cancelStateExcludedGenresModule = this.module;
        ExcludedGenreRepository excludedGenreRepository = this.repositoryProvider.get();
        Objects.requireNonNull(cancelStateExcludedGenresModule);
        Intrinsics.checkNotNullParameter(excludedGenreRepository, "repository");
        return new DefaultCancelStateExcludedGenres(excludedGenreRepository);
    }
}
