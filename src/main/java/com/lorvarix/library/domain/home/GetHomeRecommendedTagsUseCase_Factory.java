/*
 * Each get() builds a new GetHomeRecommendedTagsUseCase from the HomeRepository that
 * homeRepositoryProvider supplies at that time; callers receive it as Object and must cast it.
 */
package com.lorvarix.library.domain.home;

import com.lorvarix.library.data.home.HomeRepository;

import javax.inject.Provider;

public final class GetHomeRecommendedTagsUseCase_Factory implements Provider<Object> {
    private Provider<HomeRepository> homeRepositoryProvider;

    public GetHomeRecommendedTagsUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new GetHomeRecommendedTagsUseCase(homeRepositoryProvider.get());
    }
}
