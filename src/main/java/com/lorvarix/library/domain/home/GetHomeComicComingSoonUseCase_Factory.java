/*
 * Returns a new GetHomeComicComingSoonUseCase on every get() call, built from the HomeRepository
 * fetched from repositoryProvider at call time, and typed as Object.
 */
package com.lorvarix.library.domain.home;

import com.lorvarix.library.data.home.HomeRepository;

import javax.inject.Provider;

public final class GetHomeComicComingSoonUseCase_Factory implements Provider<Object> {
    private Provider<HomeRepository> repositoryProvider;

    public GetHomeComicComingSoonUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new GetHomeComicComingSoonUseCase(repositoryProvider.get());
    }
}
