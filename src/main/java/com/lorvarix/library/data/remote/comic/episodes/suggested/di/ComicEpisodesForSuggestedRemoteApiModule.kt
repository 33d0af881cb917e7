/*
 * Builds the suggested-episodes remote API. It asks the factory's createV2 for an implementation
 * of the spec interface and wraps it in the default class, so callers depend only on the interface
 * type.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested.di

import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteApi
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteApiSpec
import com.lorvarix.library.data.remote.comic.episodes.suggested.DefaultComicEpisodesForSuggestedRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class ComicEpisodesForSuggestedRemoteApiModule {

    fun provideComicEpisodesForSuggestedRemoteApi(factory: RemoteApiFactory): ComicEpisodesForSuggestedRemoteApi =
        DefaultComicEpisodesForSuggestedRemoteApi.newInstance(factory.createV2(ComicEpisodesForSuggestedRemoteApiSpec::class.java))

}
