/*
 * Creates a DefaultBehaviorRepository for dependency injection through Dagger's Factory interface.
 * Each get() call takes a BehaviorRemoteDataSource from the injected provider and wraps it in a
 * new repository, so this factory holds no instance of its own between calls.
 */
package com.lorvarix.library.data.behavior.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.behavior.DefaultBehaviorRepository;
import com.lorvarix.library.data.remote.behavior.BehaviorRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BehaviorRepositoryModule_ProvideBehaviorRepositoryFactory implements Factory {
    private final BehaviorRepositoryModule module;
    private final Provider<BehaviorRemoteDataSource> remoteProvider;

    public BehaviorRepositoryModule_ProvideBehaviorRepositoryFactory(BehaviorRepositoryModule module, Provider<BehaviorRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        BehaviorRepositoryModule module = this.module;
        // The data source is fetched before any check runs, so a failure inside the provider shows
        // up before the module or argument checks.
        BehaviorRemoteDataSource behaviorRemoteDataSource = this.remoteProvider.get();
        Objects.requireNonNull(module);
        // A null data source throws here, naming the parameter "remote", before any repository
        // exists.
        Intrinsics.checkNotNullParameter(behaviorRemoteDataSource, "remote");
        // This throws only if the companion object is null; the repository itself comes from the
        // plain constructor below.
        Objects.requireNonNull(DefaultBehaviorRepository.Companion);
        return new DefaultBehaviorRepository(behaviorRemoteDataSource);
    }
}
