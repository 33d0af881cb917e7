/*
 * Creates DefaultGetPickBanners objects backed by a PickBannerRepository. get() takes a repository
 * from the stored provider, null-checks the module, that repository and the DefaultGetPickBanners
 * companion, then hands the repository to the constructor.
 */
package com.lorvarix.library.domain.comic.pickbanner.di;

import com.lorvarix.library.data.comic.pickbanner.PickBannerRepository;
import com.lorvarix.library.domain.comic.pickbanner.DefaultGetPickBanners;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetPickBannersModule_ProvideGetPickBannersFactory implements Provider {
    private final GetPickBannersModule module;
    private final Provider<PickBannerRepository> repositoryProvider;

    public GetPickBannersModule_ProvideGetPickBannersFactory(GetPickBannersModule module, Provider<PickBannerRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The result is typed Object because the raw Provider interface is implemented, so callers
     * must cast it.
     */
    @Override
    public Object get() {
        GetPickBannersModule getPickBannersModule = this.module;
        // The repository is requested before the module check below, so this provider runs even
        // when module is null.
        PickBannerRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getPickBannersModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetPickBanners.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetPickBanners(repository);
    }
}
