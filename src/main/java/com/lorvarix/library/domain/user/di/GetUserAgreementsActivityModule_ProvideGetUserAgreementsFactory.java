/*
 * Returns a new DefaultGetUserAgreements built from a UserRepository whenever get() is called,
 * after checking the module and the repository for null.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetUserAgreements;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserAgreementsActivityModule_ProvideGetUserAgreementsFactory implements Provider {

    private GetUserAgreementsActivityModule module;
    private Provider<UserRepository> repositoryProvider;

    @Override
    public Object get() {
        GetUserAgreementsActivityModule module = this.module;
        // This call runs before any null check, so a null repositoryProvider fails here with
        // NullPointerException rather than in the checks below.
        UserRepository repository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetUserAgreements.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetUserAgreements(repository);
    }
}
