package com.lorvarix.library.domain.home;

import com.lorvarix.library.data.home.HomeRepository;

import di.InjectProvider;

public final class GetHomeRecommendedTagsUseCase_Factory implements InjectProvider<Object> {
    private InjectProvider<HomeRepository> homeRepositoryProvider;

    /**
     * Every call builds a new use case from a freshly fetched repository.
     */
    @Override
    public final Object get() {
        return new GetHomeRecommendedTagsUseCase(homeRepositoryProvider.get());
    }
}
