/*
 * Supplies a DefaultGetLibraryPreference built over a LibraryRepository. Each get() call draws a
 * repository from the injected provider, null-checks the module, that repository and the
 * DefaultGetLibraryPreference companion, then constructs a new instance.
 */
package com.lorvarix.library.domain.comic.library.di;

import com.lorvarix.library.data.comic.library.LibraryRepository;
import com.lorvarix.library.domain.comic.library.DefaultGetLibraryPreference;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetLibraryPreferenceModule_ProvideGetLibraryPreferenceFactory implements Provider {
    private final GetLibraryPreferenceModule module;
    /**
     * Queried on every get() call, so whether instances share one repository depends entirely on
     * what this provider returns.
     */
    private final Provider<LibraryRepository> repositoryProvider;

    public GetLibraryPreferenceModule_ProvideGetLibraryPreferenceFactory(GetLibraryPreferenceModule module, Provider<LibraryRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached, so each call builds a fresh object; the result is typed Object because
     * the class implements the raw Provider interface.
     */
    @Override
    public Object get() {
        GetLibraryPreferenceModule getLibraryPreferenceModule = this.module;
        LibraryRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getLibraryPreferenceModule);
        // If the provider yielded null, this throws with a message naming "repository", before
        // anything is constructed.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetLibraryPreference.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetLibraryPreference(repository);
    }
}
