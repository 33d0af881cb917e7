/*
 * Supplies the sale banners API object for dependency injection.
 */
package com.lorvarix.library.data.remote.sale.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.sale.DefaultSaleBannersRemoteApi
import com.lorvarix.library.data.remote.sale.SaleBannersRemoteApi
import com.lorvarix.library.data.remote.sale.SaleBannersRemoteApiSpec

class SaleBannersRemoteApiModule {

    /**
     * The factory's createV2 makes an implementation of SaleBannersRemoteApiSpec, and
     * DefaultSaleBannersRemoteApi.newInstance wraps it as the SaleBannersRemoteApi that callers
     * use.
     */
    fun provideSaleBannersRemoteApi(factory: RemoteApiFactory): SaleBannersRemoteApi =
        DefaultSaleBannersRemoteApi.newInstance(
            factory.createV2(SaleBannersRemoteApiSpec::class.java)
        )
}
