/*
 * Supplies a fresh DefaultGetHomeStorefarms on every get() call, built around a HomeRepository
 * pulled from the injected provider. The constructor only stores the module and provider, and
 * get() checks both for null before constructing, so nothing is cached between calls.
 */
package com.lorvarix.library.domain.home.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.home.HomeRepository;
import com.lorvarix.library.domain.home.DefaultGetHomeStorefarms;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetHomeStorefarmsModule_ProvideGetHomeStorefarmsFactory implements Factory {
    private final GetHomeStorefarmsModule module;
    private final Provider<HomeRepository> repositoryProvider;

    public GetHomeStorefarmsModule_ProvideGetHomeStorefarmsFactory(GetHomeStorefarmsModule module, Provider<HomeRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        GetHomeStorefarmsModule getHomeStorefarmsModule = this.module;
        // The provider is asked again on each get(), so whether callers share one repository
        // depends on how that provider is scoped.
        HomeRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getHomeStorefarmsModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetHomeStorefarms.Companion);
        return new DefaultGetHomeStorefarms(repository);
    }
}
