/*
 * Creates a DefaultBundleRepository for dependency injection. Each get() call pulls a
 * BundleRemoteDataSource from the provider, checks it and the module for null, and returns a new
 * repository built on that source, so callers never share an instance through this factory.
 */
package com.lorvarix.library.data.bundle.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.bundle.DefaultBundleRepository;
import com.lorvarix.library.data.remote.bundle.BundleRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BundleRepositoryModule_ProvideBundleRepositoryFactory implements Factory {
    private final BundleRepositoryModule module;
    private final Provider<BundleRemoteDataSource> remoteProvider;

    public BundleRepositoryModule_ProvideBundleRepositoryFactory(BundleRepositoryModule module, Provider<BundleRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        BundleRepositoryModule module = this.module;
        // The provider is asked on every get(), so whether the source is shared depends on how
        // that provider is scoped.
        BundleRemoteDataSource bundleRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(module);
        // A null source fails here under the name "remote" instead of inside the repository.
        Intrinsics.checkNotNullParameter(bundleRemoteDataSource, "remote");
        Objects.requireNonNull(DefaultBundleRepository.Companion);
        return new DefaultBundleRepository(bundleRemoteDataSource);
    }
}
