/*
 * Builds the ComicRemoteApi from a ComicRemoteApiSpec object made by the factory's createRoot, not
 * createV2 as in the collections module, then wraps it with DefaultComicRemoteApi.newInstance.
 */
package com.lorvarix.library.data.remote.comic.di

import com.lorvarix.library.data.remote.comic.ComicRemoteApi
import com.lorvarix.library.data.remote.comic.ComicRemoteApiSpec
import com.lorvarix.library.data.remote.comic.DefaultComicRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class ComicRemoteApiModule {
    fun provideComicRemoteApi(factory: RemoteApiFactory): ComicRemoteApi {
        return DefaultComicRemoteApi.newInstance(factory.createRoot(ComicRemoteApiSpec::class.java))
    }
}
