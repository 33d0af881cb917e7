/*
 * Wires the present API: the factory creates an implementation of the Retrofit spec, and
 * DefaultPresentRemoteApi wraps it as the PresentRemoteApi handed to callers.
 */
package com.lorvarix.library.data.remote.user.present.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.present.DefaultPresentRemoteApi
import com.lorvarix.library.data.remote.user.present.PresentRemoteApi
import com.lorvarix.library.data.remote.user.present.PresentRemoteApiSpec

class PresentRemoteApiModule {

    fun providePresentRemoteApi(factory: RemoteApiFactory): PresentRemoteApi {
        return DefaultPresentRemoteApi.newInstance(
            factory.createRoot(PresentRemoteApiSpec::class.java)
        )
    }

}
