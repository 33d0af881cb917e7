/*
 * Creates the XApiRemoteDataSource from the service, locale settings, server provider and store it
 * is given. The class built here is XApiDeviceProvider, imported under the alias
 * DefaultXApiRemoteDataSource.
 */
package com.lorvarix.library.data.remote.xapi

import com.lorvarix.library.data.core.store.Store
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.xapi2.XApiDeviceProvider as DefaultXApiRemoteDataSource
import app.xapi2.XApiRemoteDataSource
import app.xapi2.XApiService

class XApiRemoteDataSourceModule {

    fun provideXApiRemoteDataSource(api: XApiService, locale: LocaleSettings,
                                    server: ServerProvider, store: Store): XApiRemoteDataSource {
        return DefaultXApiRemoteDataSource(api, locale, server, store)
    }
}
