package com.lorvarix.library.domain.home;

import com.lorvarix.library.data.home.HomeRepository;

import di.InjectProvider;

public final class GetHomeComicComingSoonUseCase_Factory implements InjectProvider<Object> {
    private InjectProvider<HomeRepository> repositoryProvider;

    /**
     * Every call builds a new use case from a freshly fetched repository.
     */
    @Override
    public final Object get() {
        return new GetHomeComicComingSoonUseCase(repositoryProvider.get());
    }
}
