/*
 * Wires up the episode-pick remote API. The shared factory builds a v2 client for the annotated
 * spec interface, and the default API class wraps that client behind the plain interface.
 */
package com.lorvarix.library.data.remote.comic.episode.pick.di

import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteApi
import com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteApiSpec
import com.lorvarix.library.data.remote.comic.episode.pick.DefaultComicEpisodePickRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class ComicEpisodePickRemoteApiModule {

    fun provideComicEpisodePickRemoteApi(factory: RemoteApiFactory): ComicEpisodePickRemoteApi {
        return DefaultComicEpisodePickRemoteApi.newInstance(factory.createV2(ComicEpisodePickRemoteApiSpec::class.java))
    }

}
