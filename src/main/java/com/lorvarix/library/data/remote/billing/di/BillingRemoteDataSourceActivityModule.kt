/*
 * Picks the billing data source from the server setting. For the Mock server, both api and mockApi
 * go to MockBillingRemoteDataSource. For any other server, only api is used and mockApi is
 * ignored.
 */
package com.lorvarix.library.data.remote.billing.di

import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.remote.billing.BillingRemoteApi
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource
import com.lorvarix.library.data.remote.billing.DefaultBillingRemoteDataSource
import com.lorvarix.library.data.remote.billing.MockBillingRemoteDataSource

class BillingRemoteDataSourceActivityModule {

    fun provideBillingRemoteDataSource(
        server: ServerProvider,
        api: BillingRemoteApi,
        mockApi: BillingRemoteApi
    ): BillingRemoteDataSource = when (server == ServerProvider.Mock) {
        true -> MockBillingRemoteDataSource.newInstance(api, mockApi)
        false -> DefaultBillingRemoteDataSource.newInstance(api)
    }
}
