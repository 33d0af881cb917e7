/*
 * Builds the remote purchase API: createV2 on RemoteApiFactory produces the
 * ComicEpisodesPurchaseRemoteApiSpec, and DefaultComicEpisodesPurchaseRemoteApi wraps it, so
 * consumers receive the plain interface type.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.di

import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApiSpec
import com.lorvarix.library.data.remote.comic.episodes.purchase.DefaultComicEpisodesPurchaseRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class ComicEpisodesPurchaseRemoteApiModule {

    /**
     * Each call builds a new wrapper instance.
     */
    fun provideComicEpisodesPurchaseRemoteApi(
        factory: RemoteApiFactory
    ): ComicEpisodesPurchaseRemoteApi =
        DefaultComicEpisodesPurchaseRemoteApi.newInstance(factory.createV2(ComicEpisodesPurchaseRemoteApiSpec::class.java))

}
