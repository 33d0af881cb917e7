/*
 * Creates a new DefaultGetPaymentMessages per get() call from the MessagesRepository that the
 * stored provider supplies.
 */
package com.lorvarix.library.domain.message.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.message.MessagesRepository;
import com.lorvarix.library.domain.message.DefaultGetPaymentMessages;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPaymentMessagesModule_ProvideGetPaymentMessagesFactory implements Factory {
    /**
     * Not final and not set by any code here, so both fields must hold values before get() is
     * called.
     */
    private GetPaymentMessagesModule module;
    private Provider<MessagesRepository> repositoryProvider;

    @Override
    public final Object get() {
        GetPaymentMessagesModule getPaymentMessagesModule = this.module;
        // Throws a NullPointerException right here if repositoryProvider has not been assigned.
        MessagesRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(getPaymentMessagesModule);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetPaymentMessages.Companion);
        return new DefaultGetPaymentMessages(repository);
    }
}
