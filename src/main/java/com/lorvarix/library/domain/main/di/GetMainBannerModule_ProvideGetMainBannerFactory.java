/*
 * Returns a newly built DefaultGetMainBanner from each get() call, using a MainRepository obtained
 * from the provider given at construction. get() null-checks the module and the repository in
 * turn, then calls the class constructor directly.
 */
package com.lorvarix.library.domain.main.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.main.MainRepository;
import com.lorvarix.library.domain.main.DefaultGetMainBanner;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetMainBannerModule_ProvideGetMainBannerFactory implements Factory {
    private final GetMainBannerModule module;
    private final Provider<MainRepository> repositoryProvider;

    public GetMainBannerModule_ProvideGetMainBannerFactory(GetMainBannerModule module, Provider<MainRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        // Copied into a local only to pass it to the null check below; its methods are never
        // called.
        GetMainBannerModule getMainBannerModule = this.module;
        MainRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getMainBannerModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetMainBanner.Companion);
        return new DefaultGetMainBanner(repository);
    }
}
