package com.lorvarix.library.domain.comic.pickbanner.di;

import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository;
import com.lorvarix.library.domain.comic.pickbanner.DefaultRemovePickBanner;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Returns a new DefaultRemovePickBanner per call, so two calls yield distinct objects even when
 * the provider hands back the same repository.
 */
public final class RemovePickBannerModule_ProvideRemovePickBannerFactory implements a_2 {
    private final RemovePickBannerModule module;
    private final a_2<PickBannerRepository> repositoryProvider;

    public RemovePickBannerModule_ProvideRemovePickBannerFactory(RemovePickBannerModule module, a_2<PickBannerRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        RemovePickBannerModule removePickBannerModule = this.module;
        PickBannerRepository repository = this.repositoryProvider.get();
        // Throws NullPointerException for a null module, but the provider call above has already
        // happened.
        Objects.requireNonNull(removePickBannerModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultRemovePickBanner.Companion);
        b_2.f(repository, "repository");
        return new DefaultRemovePickBanner(repository, null);
    }
}
