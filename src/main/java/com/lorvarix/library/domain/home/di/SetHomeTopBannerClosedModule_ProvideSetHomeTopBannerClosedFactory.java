/*
 * Creates a DefaultSetHomeTopBannerClosed from a HomeRepository on every get() call, with no
 * caching of the result. The constructor keeps the module and the repository provider, and get()
 * fetches the repository, rejects a null module or repository, and then constructs the object.
 */
package com.lorvarix.library.domain.home.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultSetHomeTopBannerClosed;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetHomeTopBannerClosedModule_ProvideSetHomeTopBannerClosedFactory implements Factory {
    private final SetHomeTopBannerClosedModule module;
    private final Provider<HomeRepository> repositoryProvider;

    public SetHomeTopBannerClosedModule_ProvideSetHomeTopBannerClosedFactory(SetHomeTopBannerClosedModule module, Provider<HomeRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        SetHomeTopBannerClosedModule setHomeTopBannerClosedModule = this.module;
        HomeRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(setHomeTopBannerClosedModule);
        // Kotlin's runtime check throws when the provider yields null, naming the parameter
        // "repository" in its message.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultSetHomeTopBannerClosed.Companion);
        return new DefaultSetHomeTopBannerClosed(repository);
    }
}
