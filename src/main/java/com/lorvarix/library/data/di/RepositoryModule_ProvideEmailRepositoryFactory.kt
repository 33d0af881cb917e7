package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource
import com.lorvarix.library.data.user.email.DefaultEmailRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideEmailRepositoryFactory(private val remoteProvider: c_2<EmailRemoteDataSource>) : c_2<DefaultEmailRepository> {
  /**
   * Builds a new instance on each call; reading an unset remoteProvider throws.
   */
  override fun `get`(): DefaultEmailRepository = DefaultEmailRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<EmailRemoteDataSource>) = RepositoryModule_ProvideEmailRepositoryFactory(remoteProvider)
    }
}
