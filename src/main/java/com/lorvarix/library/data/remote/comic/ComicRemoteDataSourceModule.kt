/*
 * Builds the comic remote data source by wrapping the given API through
 * DefaultComicRemoteDataSource.
 */
package com.lorvarix.library.data.remote.comic

class ComicRemoteDataSourceModule {

    fun provideComicRemoteDataSource(api: ComicRemoteApi): ComicRemoteDataSource =
            DefaultComicRemoteDataSource.newInstance(api)
}
