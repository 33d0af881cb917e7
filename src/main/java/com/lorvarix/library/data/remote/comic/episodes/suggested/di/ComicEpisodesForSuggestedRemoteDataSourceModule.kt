/*
 * Supplies the suggested-episodes data source by wrapping a remote API that has already been
 * built, so the API provider has to be resolvable before this one.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested.di

import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteApi
import com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteDataSource
import com.lorvarix.library.data.remote.comic.episodes.suggested.DefaultComicEpisodesForSuggestedRemoteDataSource

class ComicEpisodesForSuggestedRemoteDataSourceModule {

    fun provideComicEpisodesForSuggestedRemoteDataSource(api: ComicEpisodesForSuggestedRemoteApi): ComicEpisodesForSuggestedRemoteDataSource =
        DefaultComicEpisodesForSuggestedRemoteDataSource.newInstance(api)
}
