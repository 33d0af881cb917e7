/*
 * Builds the comic episodes remote API by asking the shared RemoteApiFactory for a root object
 * typed by ComicEpisodesRemoteApiSpec, then wrapping that object in DefaultComicEpisodesRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.episodes.di

import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteApi
import com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteApiSpec
import com.lorvarix.library.data.remote.comic.episodes.DefaultComicEpisodesRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class ComicEpisodesRemoteApiModule {

    fun provideComicEpisodesRemoteApi(factory: RemoteApiFactory): ComicEpisodesRemoteApi {
        return DefaultComicEpisodesRemoteApi.newInstance(factory.createRoot(ComicEpisodesRemoteApiSpec::class.java))
    }

}
