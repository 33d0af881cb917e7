/*
 * Supplies the PresentRemoteDataSource by passing a PresentRemoteApi, such as the one
 * PresentRemoteApiModule provides, to DefaultPresentRemoteDataSource.newInstance.
 */
package com.lorvarix.library.data.remote.user.present.di

import com.lorvarix.library.data.remote.user.present.DefaultPresentRemoteDataSource
import com.lorvarix.library.data.remote.user.present.PresentRemoteApi
import com.lorvarix.library.data.remote.user.present.PresentRemoteDataSource

class PresentRemoteDataSourceModule {

    fun providePresentRemoteDataSource(api: PresentRemoteApi): PresentRemoteDataSource {
        return DefaultPresentRemoteDataSource.newInstance(api)
    }

}
