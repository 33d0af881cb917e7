/*
 * Builds the restrictions remote API by asking the factory for a root implementation of the spec
 * interface and handing it to the default API's `newInstance`.
 */
package com.lorvarix.library.data.remote.comic.restriction.di

import com.lorvarix.library.data.remote.comic.restriction.DefaultRestrictionsRemoteApi
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class RestrictionsRemoteApiModule {
    /**
     * The spec is named by its `Class` object, so the factory decides how the interface gets its
     * implementation.
     */
    fun provideRestrictionsRemoteApi(
        factory: RemoteApiFactory
    ): RestrictionsRemoteApi =
        DefaultRestrictionsRemoteApi
            .newInstance(factory.createRoot(RestrictionsRemoteApiSpec::class.java))
}
