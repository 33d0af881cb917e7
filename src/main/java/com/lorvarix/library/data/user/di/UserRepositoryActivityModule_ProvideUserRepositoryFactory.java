/*
 * Builds a DefaultUserRepository from a cache source and a remote source, each taken from its own
 * Provider only when get() runs. The constructor just stores the module and both providers, and
 * every get() call returns a new repository.
 */
package com.lorvarix.library.data.user.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteDataSource;
import com.lorvarix.library.data.user.DefaultUserRepository;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRepositoryActivityModule_ProvideUserRepositoryFactory implements Factory {
    private final UserRepositoryActivityModule module;
    private final Provider<UserCacheDataSource> cacheProvider;
    private final Provider<UserRemoteDataSource> remoteProvider;

    public UserRepositoryActivityModule_ProvideUserRepositoryFactory(UserRepositoryActivityModule module, Provider<UserCacheDataSource> cacheProvider, Provider<UserRemoteDataSource> remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        UserRepositoryActivityModule module = this.module;
        // Both providers are resolved before any check, so a null module is reported only after
        // the cache and remote providers have run.
        UserCacheDataSource cache = this.cacheProvider.get();
        UserRemoteDataSource remote = this.remoteProvider.get();

        Objects.requireNonNull(module);
        // A null cache or remote stops here with an error naming that parameter.
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(remote, "remote");
        Objects.requireNonNull(DefaultUserRepository.Companion);

        return new DefaultUserRepository(cache, remote);
    }
}
