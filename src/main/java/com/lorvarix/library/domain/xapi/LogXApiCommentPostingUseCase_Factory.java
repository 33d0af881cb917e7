/*
 * Every get() call makes a new LogXApiCommentPostingUseCase around the XApiRepository that
 * repositoryProvider returns at that time, and hands it back as Object.
 */
package com.lorvarix.library.domain.xapi;

import com.lorvarix.library.data.xapi.XApiRepository;

import javax.inject.Provider;

public final class LogXApiCommentPostingUseCase_Factory implements Provider<Object> {
    private Provider<XApiRepository> repositoryProvider;

    public LogXApiCommentPostingUseCase_Factory(Provider<XApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new LogXApiCommentPostingUseCase(repositoryProvider.get());
    }
}
