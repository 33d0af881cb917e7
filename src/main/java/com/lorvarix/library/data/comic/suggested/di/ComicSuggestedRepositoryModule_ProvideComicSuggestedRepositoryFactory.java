package com.lorvarix.library.data.comic.suggested.di;

import cc.c_2;

import com.lorvarix.library.data.comic.suggested.DefaultComicSuggestedRepository;
import com.lorvarix.library.data.remote.comic.suggested.ComicSuggestedRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Factory for DefaultComicSuggestedRepository instances, each backed by the remote data source
 * that remoteProvider supplies.
 */
public final class ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory implements b_2 {
    private final ComicSuggestedRepositoryModule module;
    private final a_2<ComicSuggestedRemoteDataSource> remoteProvider;

    public ComicSuggestedRepositoryModule_ProvideComicSuggestedRepositoryFactory(ComicSuggestedRepositoryModule module, a_2<ComicSuggestedRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // The provider is read at call time, not in the constructor, so every get() draws its own
        // value from it.
        ComicSuggestedRemoteDataSource comicSuggestedRemoteDataSource = this.remoteProvider.get();
        c_2.j(comicSuggestedRemoteDataSource, "remote");
        return new DefaultComicSuggestedRepository(comicSuggestedRemoteDataSource);
    }
}
