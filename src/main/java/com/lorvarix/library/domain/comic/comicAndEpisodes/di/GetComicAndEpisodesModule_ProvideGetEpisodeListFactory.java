package com.lorvarix.library.domain.comic.comicAndEpisodes.di;

import cc.c_2;

import com.lorvarix.library.data.comic.comicAndEpisodes.ComicAndEpisodesRepository;
import com.lorvarix.library.domain.comic.comicAndEpisodes.DefaultGetComicAndEpisodes;

import java.util.Objects;

import mt.a_2;

import ns.b_2;

/**
 * Named ProvideGetEpisodeList but returns a DefaultGetComicAndEpisodes built over the
 * comic-and-episodes repository.
 */
public final class GetComicAndEpisodesModule_ProvideGetEpisodeListFactory implements b_2 {
    private final GetComicAndEpisodesModule module;
    private final a_2<ComicAndEpisodesRepository> repositoryProvider;

    public GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(GetComicAndEpisodesModule module, a_2<ComicAndEpisodesRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetComicAndEpisodesModule module = this.module;
        ComicAndEpisodesRepository repository = this.repositoryProvider.get();

        // The module is checked only after the repository lookup and is otherwise unused.
        Objects.requireNonNull(module);
        c_2.j(repository, "repository");
        Objects.requireNonNull(DefaultGetComicAndEpisodes.Companion);

        // New instance per call.
        return new DefaultGetComicAndEpisodes(repository);
    }
}
