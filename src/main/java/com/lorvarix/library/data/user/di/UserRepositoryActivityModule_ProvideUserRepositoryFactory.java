package com.lorvarix.library.data.user.di;

import cc.c_2;

import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.library.data.remote.user.UserRemoteDataSource;
import com.lorvarix.library.data.user.DefaultUserRepository;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Builds a DefaultUserRepository from cache and remote sources; the module is used only in the
 * null check.
 */
public final class UserRepositoryActivityModule_ProvideUserRepositoryFactory implements b_2 {
    private final UserRepositoryActivityModule module;
    private final a_2<UserCacheDataSource> cacheProvider;
    private final a_2<UserRemoteDataSource> remoteProvider;

    public UserRepositoryActivityModule_ProvideUserRepositoryFactory(UserRepositoryActivityModule module, a_2<UserCacheDataSource> cacheProvider, a_2<UserRemoteDataSource> remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        // Both sources are fetched before any check, so a null module fails only after both
        // lookups.
        UserRepositoryActivityModule module = this.module;
        UserCacheDataSource cache = this.cacheProvider.get();
        UserRemoteDataSource remote = this.remoteProvider.get();

        Objects.requireNonNull(module);
        c_2.j(cache, "cache");
        c_2.j(remote, "remote");
        Objects.requireNonNull(DefaultUserRepository.Companion);

        // A new repository per call.
        return new DefaultUserRepository(cache, remote);
    }
}
