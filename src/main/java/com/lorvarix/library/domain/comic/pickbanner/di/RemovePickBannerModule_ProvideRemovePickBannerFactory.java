/*
 * Builds a DefaultRemovePickBanner around a PickBannerRepository on demand. get() fetches the
 * repository from repositoryProvider, fails fast on a null module, repository or
 * DefaultRemovePickBanner companion, then returns a new instance.
 */
package com.lorvarix.library.domain.comic.pickbanner.di;

import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository;
import com.lorvarix.library.domain.comic.pickbanner.DefaultRemovePickBanner;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RemovePickBannerModule_ProvideRemovePickBannerFactory implements Provider {
    private final RemovePickBannerModule module;
    private final Provider<PickBannerRepository> repositoryProvider;

    public RemovePickBannerModule_ProvideRemovePickBannerFactory(RemovePickBannerModule module, Provider<PickBannerRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call constructs a fresh object; instances share a repository only if repositoryProvider
     * returns the same one.
     */
    @Override
    public Object get() {
        RemovePickBannerModule removePickBannerModule = this.module;
        PickBannerRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(removePickBannerModule);
        // A null repository stops here with an exception whose message names "repository".
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultRemovePickBanner.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultRemovePickBanner(repository);
    }
}
