/*
 * Hands out a new DefaultSetHomeTopBannerLastViewedBannerId per get() call, each holding the
 * HomeRepository that the provider returns at that moment. Both constructor arguments are stored
 * unchanged; any null module or null repository surfaces only when get() runs, not when the
 * factory is built.
 */
package com.lorvarix.library.domain.home.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultSetHomeTopBannerLastViewedBannerId;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetHomeTopBannerLastViewedBannerIdModule_ProvideSetHomeTopBannerLastViewedBannerIdFactory implements Factory {
    private final SetHomeTopBannerLastViewedBannerIdModule module;
    private final Provider<HomeRepository> repositoryProvider;

    public SetHomeTopBannerLastViewedBannerIdModule_ProvideSetHomeTopBannerLastViewedBannerIdFactory(SetHomeTopBannerLastViewedBannerIdModule module, Provider<HomeRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        SetHomeTopBannerLastViewedBannerIdModule setHomeTopBannerLastViewedBannerIdModule = this.module;
        HomeRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(setHomeTopBannerLastViewedBannerIdModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Touches the static companion instance and throws if it is null; the companion's value
        // plays no part in the construction that follows.
        Objects.requireNonNull(DefaultSetHomeTopBannerLastViewedBannerId.Companion);
        return new DefaultSetHomeTopBannerLastViewedBannerId(repository);
    }
}
