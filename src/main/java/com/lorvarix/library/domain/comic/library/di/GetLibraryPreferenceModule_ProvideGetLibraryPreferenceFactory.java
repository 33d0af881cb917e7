package com.lorvarix.library.domain.comic.library.di;

import com.lorvarix.library.data.comic.library.LibraryRepository;
import com.lorvarix.library.domain.comic.library.DefaultGetLibraryPreference;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Builds a new DefaultGetLibraryPreference on each get(). Nothing is cached, so whether instances
 * are shared depends on the caller.
 */
public final class GetLibraryPreferenceModule_ProvideGetLibraryPreferenceFactory implements a_2 {
    private final GetLibraryPreferenceModule module;
    private final a_2<LibraryRepository> repositoryProvider;

    public GetLibraryPreferenceModule_ProvideGetLibraryPreferenceFactory(GetLibraryPreferenceModule module, a_2<LibraryRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetLibraryPreferenceModule getLibraryPreferenceModule = this.module;
        LibraryRepository repository = this.repositoryProvider.get();
        // A null module throws NullPointerException here, after the repository provider has
        // already been called.
        Objects.requireNonNull(getLibraryPreferenceModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultGetLibraryPreference.Companion);
        b_2.f(repository, "repository");
        return new DefaultGetLibraryPreference(repository, null);
    }
}
