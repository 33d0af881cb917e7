package com.lorvarix.library.domain.comic.episode;

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository;

import di.InjectProvider;

public final class GetComicEpisodeUseCase_Factory implements InjectProvider<Object> {
    private InjectProvider<ComicEpisodeRepository> repositoryProvider;

    /**
     * Every call builds a new use case from a freshly fetched repository.
     */
    @Override
    public final Object get() {
        return new GetComicEpisodeUseCase(repositoryProvider.get());
    }
}
