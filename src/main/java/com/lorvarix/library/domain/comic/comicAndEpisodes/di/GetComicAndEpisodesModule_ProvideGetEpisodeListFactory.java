/*
 * Supplies a DefaultGetComicAndEpisodes built on a ComicAndEpisodesRepository, which get()
 * requests from its Provider each time before running its null checks and creating a new instance.
 */
package com.lorvarix.library.domain.comic.comicAndEpisodes.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.comicAndEpisodes.ComicAndEpisodesRepository;
import com.lorvarix.library.domain.comic.comicAndEpisodes.DefaultGetComicAndEpisodes;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetComicAndEpisodesModule_ProvideGetEpisodeListFactory implements Factory {
    private final GetComicAndEpisodesModule module;
    private final Provider<ComicAndEpisodesRepository> repositoryProvider;

    public GetComicAndEpisodesModule_ProvideGetEpisodeListFactory(GetComicAndEpisodesModule module, Provider<ComicAndEpisodesRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetComicAndEpisodesModule module = this.module;
        ComicAndEpisodesRepository repository = this.repositoryProvider.get();

        // Fails with NullPointerException if the constructor received a null module, even though
        // the module plays no part in the result.
        Objects.requireNonNull(module);
        // A null repository stops construction with an error naming that parameter.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetComicAndEpisodes.Companion);

        return new DefaultGetComicAndEpisodes(repository);
    }
}
