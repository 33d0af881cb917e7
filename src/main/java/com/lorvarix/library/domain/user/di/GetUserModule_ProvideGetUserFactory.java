/*
 * Hands out a new DefaultGetUser wrapping a UserRepository on every get() call. The module and
 * repository provider are set once in the constructor and never reassigned.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetUser;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserModule_ProvideGetUserFactory implements Provider {

    private final GetUserModule module;
    private final Provider<UserRepository> repositoryProvider;

    public GetUserModule_ProvideGetUserFactory(GetUserModule module, Provider<UserRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetUserModule module = this.module;
        UserRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetUser.Companion);
        // The repository is checked a second time under the same parameter name. This check cannot
        // fail once the earlier one has passed, because the local is unchanged.
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetUser(repository);
    }
}
