/*
 * Builds a new DefaultGetPaymentMessages from a MessagesRepository on every get() call. The
 * constructor stores the module and repository provider; get() resolves the repository, throws if
 * it or the module is null, and then constructs the object, so callers get a distinct instance
 * each time.
 */
package com.lorvarix.library.domain.message.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.message.MessagesRepository;
import com.lorvarix.library.domain.message.DefaultGetPaymentMessages;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPaymentMessagesActivityModule_ProvideGetPaymentMessagesFactory implements Factory {
    private final GetPaymentMessagesActivityModule module;
    private final Provider<MessagesRepository> repositoryProvider;

    public GetPaymentMessagesActivityModule_ProvideGetPaymentMessagesFactory(GetPaymentMessagesActivityModule module, Provider<MessagesRepository> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        GetPaymentMessagesActivityModule getPaymentMessagesActivityModule = this.module;
        MessagesRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getPaymentMessagesActivityModule);
        // Throws for a null repository before the constructor below is reached.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetPaymentMessages.Companion);
        return new DefaultGetPaymentMessages(repository);
    }
}
