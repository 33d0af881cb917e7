/*
 * Builds a new GetComicEpisodeUseCase on each get() call, passing it the ComicEpisodeRepository
 * that repositoryProvider returns at that moment; the result is typed only as Object.
 */
package com.lorvarix.library.domain.comic.episode;

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository;

import javax.inject.Provider;

public final class GetComicEpisodeUseCase_Factory implements Provider<Object> {
    private Provider<ComicEpisodeRepository> repositoryProvider;

    public GetComicEpisodeUseCase_Factory(Provider<ComicEpisodeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new GetComicEpisodeUseCase(repositoryProvider.get());
    }
}
