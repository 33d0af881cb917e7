/*
 * Supplies the email data source by wrapping an EmailRemoteApi, such as the one
 * EmailRemoteApiModule provides, in DefaultEmailRemoteDataSource.
 */
package com.lorvarix.library.data.remote.user.email.di

import com.lorvarix.library.data.remote.user.email.DefaultEmailRemoteDataSource
import com.lorvarix.library.data.remote.user.email.EmailRemoteApi
import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource

class EmailRemoteDataSourceModule {

  fun provideEmailRemoteDataSource(api: EmailRemoteApi): EmailRemoteDataSource =
    DefaultEmailRemoteDataSource.newInstance(api)

}
