/*
 * Supplies the remote purchase data source by handing the given ComicEpisodesPurchaseRemoteApi to
 * DefaultComicEpisodesPurchaseRemoteDataSource.newInstance and returning the result as the
 * interface type.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.di

import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.purchase.DefaultComicEpisodesPurchaseRemoteDataSource

class ComicEpisodesPurchaseRemoteDataSourceModule {

    fun provideComicEpisodesPurchaseRemoteDataSource(
        api: ComicEpisodesPurchaseRemoteApi
    ): ComicEpisodesPurchaseRemoteDataSource =
        DefaultComicEpisodesPurchaseRemoteDataSource.newInstance(api)

}
