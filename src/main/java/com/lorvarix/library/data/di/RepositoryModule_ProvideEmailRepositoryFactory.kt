package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource
import com.lorvarix.library.data.user.email.DefaultEmailRepository
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideEmailRepositoryFactory : c_2<DefaultEmailRepository> {
  private lateinit var remoteProvider: c_2<EmailRemoteDataSource>

  /**
   * Builds a new instance on each call; reading an unset remoteProvider throws.
   */
  override fun `get`(): DefaultEmailRepository = DefaultEmailRepository(
      remote = remoteProvider.`get`(),
  )
}
