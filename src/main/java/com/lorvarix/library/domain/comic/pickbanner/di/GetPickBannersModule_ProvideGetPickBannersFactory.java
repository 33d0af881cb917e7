package com.lorvarix.library.domain.comic.pickbanner.di;

import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository;
import com.lorvarix.library.domain.comic.pickbanner.DefaultGetPickBanners;

import java.util.Objects;

import vs.a_2;

import yb.b_2;

/**
 * Each get() returns a new DefaultGetPickBanners, and no instance is kept between calls.
 */
public final class GetPickBannersModule_ProvideGetPickBannersFactory implements a_2 {
    private final GetPickBannersModule module;
    private final a_2<PickBannerRepository> repositoryProvider;

    public GetPickBannersModule_ProvideGetPickBannersFactory(GetPickBannersModule module, a_2<PickBannerRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetPickBannersModule getPickBannersModule = this.module;
        PickBannerRepository repository = this.repositoryProvider.get();
        // The module is never used beyond this null check, which runs after the repository has
        // already been obtained.
        Objects.requireNonNull(getPickBannersModule);
        b_2.f(repository, "repository");
        Objects.requireNonNull(DefaultGetPickBanners.Companion);
        b_2.f(repository, "repository");
        return new DefaultGetPickBanners(repository, null);
    }
}
