/*
 * Supplies the ComicEpisodeRemoteApi binding for Dagger: the injected RemoteApiFactory builds a
 * root object from the ComicEpisodeRemoteApiSpec interface, and DefaultComicEpisodeRemoteApi wraps
 * it.
 */
package com.lorvarix.library.data.remote.comic.episode.di

import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteApi
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteApiSpec
import com.lorvarix.library.data.remote.comic.episode.DefaultComicEpisodeRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.Module
import dagger.Provides

/**
 * A module that provides an implementation of ComicEpisodeRemoteApi using a ComicEpisodeRemoteApiSpec.
 */
@Module
class ComicEpisodeRemoteApiModule {

    /**
     * Carries no scope annotation, so Dagger runs this for each injection, creating a new root
     * object and wrapper each time.
     */
    @Provides
    fun provideComicEpisodeRemoteApi(factory: RemoteApiFactory): ComicEpisodeRemoteApi =
            DefaultComicEpisodeRemoteApi.newInstance(factory.createRoot(ComicEpisodeRemoteApiSpec::class.java))

}
