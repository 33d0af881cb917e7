/*
 * Builds a DefaultSetUserAgreements around a UserRepository each time get() is called. The module
 * and repositoryProvider fields are not final, but only the constructor assigns them, so get()
 * sees the values passed in.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSetUserAgreements;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SetUserAgreementsActivityModule_ProvideSetUserAgreementsFactory implements Provider {

    private SetUserAgreementsActivityModule module;
    private Provider<UserRepository> repositoryProvider;

    public SetUserAgreementsActivityModule_ProvideSetUserAgreementsFactory(SetUserAgreementsActivityModule module, Provider<UserRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SetUserAgreementsActivityModule module = this.module;
        UserRepository repository = repositoryProvider.get();
        // A null module or repository stops get() here with NullPointerException, before the
        // result is constructed.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultSetUserAgreements.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultSetUserAgreements(repository);
    }
}
