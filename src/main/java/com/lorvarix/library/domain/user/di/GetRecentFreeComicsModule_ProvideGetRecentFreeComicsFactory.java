/*
 * Produces a DefaultGetRecentFreeComics backed by a UserRepository each time get() runs. The
 * module and repository provider are fixed at construction. get() pulls a repository, checks it
 * and the module for null, and then constructs the result.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetRecentFreeComics;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory implements Provider {

    private final GetRecentFreeComicsModule module;
    private final Provider<UserRepository> repositoryProvider;

    public GetRecentFreeComicsModule_ProvideGetRecentFreeComicsFactory(GetRecentFreeComicsModule module, Provider<UserRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetRecentFreeComicsModule module = this.module;
        UserRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reading Companion accesses DefaultGetRecentFreeComics statically before the constructor
        // call, and only its non-null value is checked.
        Objects.requireNonNull(DefaultGetRecentFreeComics.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetRecentFreeComics(repository);
    }
}
