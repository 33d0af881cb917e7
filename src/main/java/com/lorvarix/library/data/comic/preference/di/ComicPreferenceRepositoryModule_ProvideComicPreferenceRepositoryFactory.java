package com.lorvarix.library.data.comic.preference.di;

import cc.c_2;

import com.lorvarix.library.data.comic.preference.DefaultComicPreferenceRepository;
import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteDataSource;

import mt.a_2;

import ns.b_2;

/**
 * Factory for DefaultComicPreferenceRepository instances. Each one depends only on the comic
 * preference remote data source.
 */
public final class ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory implements b_2 {
    private final ComicPreferenceRepositoryModule module;
    private final a_2<ComicPreferenceRemoteDataSource> remoteProvider;

    public ComicPreferenceRepositoryModule_ProvideComicPreferenceRepositoryFactory(ComicPreferenceRepositoryModule module, a_2<ComicPreferenceRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    /**
     * Declared to return Object, so callers receive the repository untyped. Nothing is cached
     * here: each call constructs a fresh instance.
     */
    @Override
    public final Object get() {
        ComicPreferenceRemoteDataSource comicPreferenceRemoteDataSource = this.remoteProvider.get();
        c_2.j(comicPreferenceRemoteDataSource, "remote");
        return new DefaultComicPreferenceRepository(comicPreferenceRemoteDataSource);
    }
}
