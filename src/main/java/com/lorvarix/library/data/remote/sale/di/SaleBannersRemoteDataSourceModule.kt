/*
 * Supplies the sale banners remote data source, built by
 * DefaultSaleBannersRemoteDataSource.newInstance on top of whichever SaleBannersRemoteApi is
 * passed in.
 */
package com.lorvarix.library.data.remote.sale.di

import com.lorvarix.library.data.remote.sale.DefaultSaleBannersRemoteDataSource
import com.lorvarix.library.data.remote.sale.SaleBannersRemoteApi
import com.lorvarix.library.data.remote.sale.SaleBannersRemoteDataSource

class SaleBannersRemoteDataSourceModule {

    fun provideSaleBannersRemoteDataSource(api: SaleBannersRemoteApi): SaleBannersRemoteDataSource =
        DefaultSaleBannersRemoteDataSource.newInstance(api)
}
