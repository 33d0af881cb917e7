/*
 * Builds the tag detail remote API by passing the spec class to the factory's createV2 and
 * wrapping the result.
 */
package com.lorvarix.library.data.remote.tag.detail.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.tag.detail.DefaultTagDetailRemoteApi
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteApi
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteApiSpec

class TagDetailRemoteApiModule {

    /**
     * The factory must already exist; the wrapper only ever sees the V2 spec.
     */
    fun provideTagDetailRemoteApi(factory: RemoteApiFactory): TagDetailRemoteApi =
        DefaultTagDetailRemoteApi.newInstance(factory.createV2(TagDetailRemoteApiSpec::class.java))
}
