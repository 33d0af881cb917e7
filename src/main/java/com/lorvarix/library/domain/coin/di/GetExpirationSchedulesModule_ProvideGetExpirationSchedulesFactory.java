/*
 * Supplies DefaultGetExpirationSchedules instances, each built around the CoinRepository that the
 * stored Provider returns during that get() call.
 */
package com.lorvarix.library.domain.coin.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetExpirationSchedules;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetExpirationSchedulesModule_ProvideGetExpirationSchedulesFactory implements Factory {
    private final GetExpirationSchedulesModule module;
    private final Provider<CoinRepository> repositoryProvider;

    public GetExpirationSchedulesModule_ProvideGetExpirationSchedulesFactory(GetExpirationSchedulesModule module, Provider<CoinRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetExpirationSchedulesModule module = this.module;
        CoinRepository repository = this.repositoryProvider.get();

        // The module is never used to build the result; this check only makes a null module fail
        // with NullPointerException.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Likewise the Companion is checked for null but not passed to the constructor.
        Objects.requireNonNull(DefaultGetExpirationSchedules.Companion);

        return new DefaultGetExpirationSchedules(repository);
    }
}
