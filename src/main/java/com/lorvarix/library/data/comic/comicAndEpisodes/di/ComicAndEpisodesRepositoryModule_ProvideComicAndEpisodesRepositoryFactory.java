/*
 * Supplies a DefaultComicAndEpisodesRepository for dependency injection. Each get() pulls a
 * ComicAndEpisodesDataSource from the provider, null-checks the module and that source, and wraps
 * the source in a new repository, so no repository instance is kept here.
 */
package com.lorvarix.library.data.comic.comicAndEpisodes.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.library.data.comic.comicAndEpisodes.DefaultComicAndEpisodesRepository;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.ComicAndEpisodesDataSource;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory implements Factory {
    private final ComicAndEpisodesRepositoryModule module;
    private final Provider<ComicAndEpisodesDataSource> remoteProvider;

    public ComicAndEpisodesRepositoryModule_ProvideComicAndEpisodesRepositoryFactory(ComicAndEpisodesRepositoryModule module, Provider<ComicAndEpisodesDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        ComicAndEpisodesRepositoryModule comicAndEpisodesRepositoryModule = this.module;
        // The source is requested before validation, so exceptions from the provider come first.
        ComicAndEpisodesDataSource comicAndEpisodesDataSource = this.remoteProvider.get();
        Objects.requireNonNull(comicAndEpisodesRepositoryModule);
        // A null source throws here under the name "remote", so the repository never holds null.
        Intrinsics.checkNotNullParameter(comicAndEpisodesDataSource, "remote");
        Objects.requireNonNull(DefaultComicAndEpisodesRepository.Companion);
        return new DefaultComicAndEpisodesRepository(comicAndEpisodesDataSource);
    }
}
